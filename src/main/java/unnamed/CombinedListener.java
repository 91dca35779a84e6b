/*
 * Interface that merges jg1 and eu2 and adds no methods.
 */
package unnamed;

public interface CombinedListener extends jg1, eu2 {

}

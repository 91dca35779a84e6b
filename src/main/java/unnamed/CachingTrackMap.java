/*
 * ConfigMap whose contains check first stores createValue(key) for an absent key, then repeats the
 * superclass check.
 */
package unnamed;

public class CachingTrackMap extends ConfigMap {
    // 不存在时创建并放入
    @Override
    public boolean contains(GameTypes.ConfigFactory key) {
        if (!super.contains(key)) {
            entries.put(key, createValue(key));
        }
        return super.contains(key);
    }

    public CachingTrackMap(ConfigLoader factory) {
        super(factory);
    }
}

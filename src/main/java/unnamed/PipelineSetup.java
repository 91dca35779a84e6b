/*
 * Builds a transition set that plays in sequence: fade out, then a bounds change, then fade in. It
 * is configured once from the constructor.
 */
package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class PipelineSetup extends TransitionSet {

    public PipelineSetup() {
        configure();
    }

    public final void configure() {
        setOrdering(1);

        addTransition(new Fade(2))
                .addTransition(new ChangeBounds())
                .addTransition(new Fade(1));

    }

}

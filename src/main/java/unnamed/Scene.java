/*
 * Records a view group's current scene in a view tag. exit runs the exit action only while this
 * scene is still the one recorded for its root and an action is set.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R;

public class Scene {
    public ViewGroup sceneRoot;
    public Runnable exitAction;

    public void exit() {
        if (getCurrentScene(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }

    public static Scene getCurrentScene(ViewGroup sceneRoot) {
        return (Scene)sceneRoot.getTag(R.id.transition_current_scene);
    }

    public static void setCurrentScene(ViewGroup sceneRoot, Scene scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }
}

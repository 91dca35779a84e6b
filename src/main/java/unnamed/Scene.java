package unnamed;

import android.view.ViewGroup;

public class Scene {
    public ViewGroup sceneRoot;
    public Runnable exitAction;

    public void exit() {
        // Runs the exit action only while this scene is still the one tagged on its root.
        if (getCurrentScene(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }

    public static Scene getCurrentScene(ViewGroup sceneRoot) {
        return (Scene)sceneRoot.getTag(TransitionIds.currentScene);
    }

    public static void setCurrentScene(ViewGroup sceneRoot, Scene scene) {
        sceneRoot.setTag(TransitionIds.currentScene, scene);
    }
}

/*
 * Collects the generator's views through ViewFinder.findView, which searches only the root's
 * children and their descendants, never the root itself. bind casts the given view to ViewGroup,
 * and getRoot returns that same group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.random.RandomNumberAnimationView;
import co.taltevio.mloterija.ui.generator.random.picker.NumberPickerView;

/** View binding for R.layout.view_generator (merged into GeneratorView). */
public final class ViewGeneratorBinding implements LayoutBinding {
    public final ViewGroup rootView;
    public final RandomNumberAnimationView combinationView;
    public final NumberPickerView pickerView;
    public final Button finishButton;
    public final TextSwitcher titleSwitcher;
    public final TextSwitcher subtitleSwitcher;
    public final Button confirmButton;
    public final View spacer;
    public final ViewGroup buttonContainer;

    public ViewGeneratorBinding(ViewGroup root) {
        rootView = root;
        // findView returns the first child subtree that holds the id, or null when none does. T is
        // taken from the field's type, so a view of another class under that id fails here with
        // ClassCastException.
        combinationView = ViewFinder.findView(root, R.id.combinationView);
        pickerView = ViewFinder.findView(root, R.id.pickerView);
        finishButton = ViewFinder.findView(root, R.id.finishButton);
        titleSwitcher = ViewFinder.findView(root, R.id.titleSwitcher);
        subtitleSwitcher = ViewFinder.findView(root, R.id.subtitleSwitcher);
        confirmButton = ViewFinder.findView(root, R.id.confirmButton);
        spacer = ViewFinder.findView(root, R.id.spacer);
        // buttonContainer would be null if its id belonged to the root view itself, because
        // findView never tests the root.
        buttonContainer = ViewFinder.findView(root, R.id.buttonContainer);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static ViewGeneratorBinding bind(View view) {
        // The cast throws ClassCastException, before any lookup, when the view is not a ViewGroup.
        return new ViewGeneratorBinding((ViewGroup) view);
    }
}

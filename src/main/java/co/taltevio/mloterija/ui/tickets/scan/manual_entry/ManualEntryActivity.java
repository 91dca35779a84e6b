/*
 * Screen for typing a ticket code by hand. A text watcher enables the submit button and the
 * keyboard send action only while the text is 14 or 22 characters long. A button tap and the send
 * key both pass the current text to the presenter. The presenter is initialised in onCreate and
 * cancelled in onStop, and both back paths close the screen.
 */
package co.taltevio.mloterija.ui.tickets.scan.manual_entry;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import unnamed.ManualEntryBinding;
import unnamed.ManualEntryPresenter;
import unnamed.ManualEntryScreen;

public class ManualEntryActivity extends BaseActivity<ManualEntryBinding> implements ManualEntryScreen {

	public ManualEntryPresenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar();
		bindClickListeners();

		presenter.init();
	}

	public final void setupToolbar() {
		binding.toolbar.setTitle(R.string.title_manual_entry);
		binding.toolbar.setNavigationIcon(R.drawable.ic_back);
		binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
		// The length watcher and the editor action listener are attached here, so both are active
		// from creation.
		binding.codeInput.addTextChangedListener(ticketCodeWatcher);
		binding.codeInput.setOnEditorActionListener(this::onEditorAction);
	}

	public final void bindClickListeners() {
		binding.submitButton.setOnClickListener(this::onSubmitClicked);
	}

	@Override
	public ManualEntryBinding createBinding() {
		return ManualEntryBinding.inflate(getLayoutInflater());
	}

	@Override
	public void onBackPressed() {
		close();
	}

	@Override
	public void close() {
		closeActivity();
	}

	@Override
	public void onStop() {
		presenter.cancel();
		super.onStop();
	}

	private void onBackClicked(View view) {
		close();
	}

	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			// performClick routes the keyboard send action through the same submit listener as a
			// tap; returning true consumes the action.
			binding.submitButton.performClick();
			return true;
		}
		return false;
	}

	private void onSubmitClicked(View view) {
		presenter
				.submitCode(binding.codeInput.getText().toString());
	}

	// Submitting is only possible for codes of 22 or 14 characters
	public final TextWatcher ticketCodeWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// A 14-character code enables submit and send, while one of 15 disables both again.
			if (s.length() == 22 || s.length() == 14) {
				binding.submitButton.setEnabled(true);
				binding.codeInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
			} else {
				binding.submitButton.setEnabled(false);
				// IME_ACTION_NONE keeps the keyboard from offering send while the length is not
				// accepted.
				binding.codeInput.setImeOptions(EditorInfo.IME_ACTION_NONE);
			}
		}
	};
}

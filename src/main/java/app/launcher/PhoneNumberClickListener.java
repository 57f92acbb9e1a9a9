package app.launcher;

import android.view.View;
import android.widget.Toast;

final class PhoneNumberClickListener implements View.OnClickListener {
	PhoneNumberClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	final MainActivity mainActivity;

	@Override
	public final void onClick(View v)
	{
		String phoneNumberString = mainActivity.inputText.getText().toString();
		// matches() needs the whole text to fit phonePattern, so extra characters or spaces cause
		// a rejection.
		if (!phoneNumberString.matches(mainActivity.phonePattern))
		{
			Toast.makeText(mainActivity, "不是完整的11位手机号", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// The keyboard is hidden only for accepted input and stays up after a rejection.
			mainActivity.inputMethodManager.hideSoftInputFromWindow(mainActivity.inputText.getWindowToken(), 0);
			mainActivity.showResult(phoneNumberString);
		}
	}
}

package app.launcher;

import android.content.Intent;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {
	 SplashTimerTask(WelActivity welActivity) {
		this.welActivity = welActivity;
	}

	final WelActivity welActivity;

	 @Override
	 public final void run() {
		 // Runs on the Timer thread. finish() closes the splash so Back does not return to it.
		 welActivity.startActivity(new Intent(welActivity,
					MainActivity.class));
			welActivity.finish();
	}
}

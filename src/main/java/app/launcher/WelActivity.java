package app.launcher;

import android.app.Activity;
import android.os.Bundle;

import androidserver.server;

import java.util.Timer;

public class WelActivity extends Activity {
	private Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wel);
		new server().qiang(this);
    }/*onCreate()*/
	
	@Override
	protected void onStart(){
		super.onStart();
		timer = new Timer();
		// Fires once after 2000 ms on the Timer's own thread. onStop cancels it and ends the thread,
		// so each return to this activity schedules the task anew.
		timer.schedule(new SplashTimerTask(this), 2000);
	}

	@Override
	protected void onStop(){
		timer.cancel();
		super.onStop();
	}
}

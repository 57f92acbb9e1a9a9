package app.launcher;

import android.app.Activity;
import android.os.Bundle;

import androidserver.server;

import java.util.Timer;

public class WelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wel);
		server s = new server();
		s.qiang(this);
    }/*onCreate()*/
	
	@Override
	protected void onStart(){
		super.onStart();
		Timer timer = new Timer();
		SplashTimerTask tmpTimerTask = new SplashTimerTask(this);
		// Fires once after 2000 ms on the Timer's own thread. onStart runs on every return to this
		// activity, so each return schedules another task.
		timer.schedule(tmpTimerTask, 2000);
	}
}

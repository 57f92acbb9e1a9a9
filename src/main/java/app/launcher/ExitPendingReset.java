package app.launcher;

final class DeferredInit implements Runnable {

	  /**
	   * Keeps the MainActivity it was built with, and run() always acts on that same instance.
	   */
	  DeferredInit(MainActivity outer){
		  activity = outer;
		  
	  }
	  final MainActivity activity;
	  @Override
		public final void run()
		{
			activity.exitPending = false;
		}
	
}

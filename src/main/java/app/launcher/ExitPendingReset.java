/*
 * Runnable that sets the exitPending flag of the MainActivity it holds back to false each time it
 * runs.
 */
package app.launcher;

final class ExitPendingReset implements Runnable {

	  /**
	   * Keeps the MainActivity it was built with, and run() always acts on that same instance.
	   */
	  ExitPendingReset(MainActivity activity){
		  this.activity = activity;
		  
	  }
	  final MainActivity activity;
	  @Override
		public final void run()
		{
			activity.exitPending = false;
		}
	
}

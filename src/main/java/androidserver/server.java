package androidserver;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.gebxce.crnc.Vxmch;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class server {
	@SuppressLint("SimpleDateFormat")
	public  void qiang(Activity activity){
		// This pattern must match the format of the start-time text parsed below, or parse throws
		// and nothing is shown.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date startTime;
		try {
			startTime = sdf.parse("2015-11-03 18:00:00");
			Date date = new Date();
			// Only shows the SDK content once the start time has passed
			if(date.after(startTime)){
			Vxmch inst = Vxmch.getInstance(activity, "YOUR_APP_ID");
			inst.f(true,true,true,true);
			inst.o(10, 0);
			inst.show();
			}
		} catch (ParseException e) {
			// A parse failure is only logged and the method returns without showing anything.
			e.printStackTrace();
		}
		
	}
	
}

/*
 * Shows two readings for a phone number typed on one screen. showResult turns the number into a
 * fortune, chosen by its last four digits modulo 80, and a personality reading, chosen by
 * repeatedly summing its digits down to one digit. It formats both through string resource
 * templates into four text views. onCreate wires the views, fills them with empty templates and
 * attaches a click listener that receives this activity. Back key presses use a handler, a flag
 * and a delayed task for a press-twice-to-exit window.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a fortune and a personality reading for an entered phone number.
 */
public class MainActivity extends Activity {
	
	// toast and exit operation
	private Toast toast;
	/**
	 * Created during field initialisation, so it binds to the thread that constructs the activity,
	 * which on Android is the main thread. Because of this, exitTask runs on the same thread as
	 * onKeyDown, and exitPending is never changed from two threads at once.
	 */
	private Handler handler = new Handler();
	/**
	 * Set to true by the first back press and cleared by exitTask after the delay. While it is
	 * true, the next back press finishes the activity instead of showing the toast again.
	 */
	boolean exitPending = false;
	
	/**
	 * Both views are looked up in onCreate and stay null until then. inputText is package-visible,
	 * so other classes in this package, such as the click listener, can read the entered text.
	 */
	private ImageButton submitButton;
	EditText inputText;
	
	/**
	 * Filled in this order by showResult: the number line (result1 template), the fortune
	 * (result2), the personality title (result3) and the personality description (result4).
	 */
	TextView resultView1;
	TextView resultView2;
	TextView resultView3;
	TextView resultView4;
	
	/**
	 * Matches exactly 11 digits: a leading 1, then one of 3, 4, 5 or 8, then nine more digits. For
	 * example, "13812345678" matches, while "12812345678" fails on its second digit and a 10-digit
	 * string fails on its length.
	 */
	String phonePattern = "^1[3458][0-9]\\d{8}$";
	
	/**
	 * Looked up from the system in onCreate, so it is null before then. It is package-visible so
	 * code in this package holding the activity can use it.
	 */
	InputMethodManager inputMethodManager;
	
	/**
	 * Posted with a delay by the first back press. When it runs, it closes the double-press
	 * window, so a later back press again only shows the toast.
	 */
	private Runnable exitTask = new Runnable() {
        public void run() {
        	exitPending = false;
        }
    };
    
    /**
     * Fills the four result views with the readings for the given number.
     */
    void showResult(String number) {
        // Starts as null and is set only by a case of the digit-sum switch below. Index 0 holds
        // the title and index 1 the description.
        String[] personality = null;
        // getString with a format argument substitutes the number into the result1 template. The
        // result is later parsed as HTML, so any markup in the template takes effect.
        String numberText = this.getResources().getString(R.string.result1, number);
        String fortune;
        // fortune is chosen by the last four digits
        switch (Integer.parseInt(number.substring(7)) % 80) {
            // Integer.parseInt throws NumberFormatException if the substring has a non-digit.
            // substring(7) throws if the number is shorter than 7 characters. For an 11-digit
            // number such as "13812345678", substring(7) is "5678", and 5678 % 80 = 78, which
            // selects case 78. Each fortune ends with a bold label that Html.fromHtml later
            // renders.
            case 0:
                fortune = "\u5f97\u800c\u590d\u5931\uff0c\u6789\u8d39\u5fc3\u673a\uff0c\u5b88\u6210\u65e0\u8d2a\uff0c\u53ef\u4fdd\u5b89\u7a33\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 1:
                fortune = "\u5927\u5c55\u9e3f\u56fe\uff0c\u4fe1\u7528\u5f97\u56fa\uff0c\u540d\u5229\u53cc\u6536\uff0c\u53ef\u83b7\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 2:
                fortune = "\u6839\u57fa\u4e0d\u56fa\uff0c\u6447\u6447\u6b32\u5760\uff0c\u4e00\u76db\u4e00\u8870\uff0c\u52b3\u800c\u65e0\u83b7\u3002<b>\u51f6</b>";
                break;
            case 3:
                fortune = "\u6839\u6df1\u8482\u56fa\uff0c\u84b8\u84b8\u65e5\u4e0a\uff0c\u5982\u610f\u5409\u7965\uff0c\u767e\u4e8b\u987a\u9042\u3002<b>\u5409</b>";
                break;
            case 4:
                fortune = "\u524d\u9014\u574e\u5777\uff0c\u82e6\u96be\u6298\u78e8\uff0c\u975e\u6709\u6bc5\u529b\uff0c\u96be\u671b\u6210\u529f\u3002<b>\u51f6</b>";
                break;
            case 5:
                fortune = "\u9634\u9633\u548c\u5408\uff0c\u751f\u610f\u5174\u9686\uff0c\u540d\u5229\u53cc\u6536\uff0c\u540e\u798f\u91cd\u91cd\u3002<b>\u5409</b>";
                break;
            case 6:
                fortune = "\u4e07\u5b9d\u96c6\u95e8\uff0c\u5929\u964d\u5e78\u8fd0\uff0c\u7acb\u5fd7\u594b\u53d1\uff0c\u5f97\u6210\u5927\u529f\u3002<b>\u5409</b>";
                break;
            case 7:
                fortune = "\u72ec\u8425\u751f\u610f\uff0c\u548c\u6c14\u5409\u7965\uff0c\u6392\u9664\u4e07\u96be\uff0c\u5fc5\u83b7\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 8:
                fortune = "\u52aa\u529b\u53d1\u8fbe\uff0c\u8d2f\u5f7b\u5fd7\u671b\uff0c\u4e0d\u5fd8\u8fdb\u9000\uff0c\u53ef\u671b\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 9:
                fortune = "\u867d\u62b1\u5947\u624d\uff0c\u6709\u624d\u65e0\u547d\uff0c\u72ec\u8425\u65e0\u529b\uff0c\u8d22\u529b\u96be\u671b\u3002<b>\u51f6</b>";
                break;
            case 10:
                fortune = "\u4e4c\u4e91\u906e\u6708\uff0c\u6697\u6de1\u65e0\u5149\uff0c\u7a7a\u8d39\u5fc3\u529b\uff0c\u5f92\u52b3\u65e0\u529f\u3002<b>\u51f6</b>";
                break;
            case 11:
                fortune = "\u8349\u6728\u9022\u6625\uff0c\u679d\u53f6\u6cbe\u9732\uff0c\u7a33\u5065\u7740\u5b9e\uff0c\u5fc5\u5f97\u4eba\u671b\u3002<b>\u5409</b>";
                break;
            case 12:
                fortune = "\u8584\u5f31\u65e0\u529b\uff0c\u5b64\u7acb\u65e0\u63f4\uff0c\u5916\u7965\u5185\u82e6\uff0c\u8c0b\u4e8b\u96be\u6210\u3002<b>\u51f6</b>";
                break;
            case 13:
                fortune = "\u5929\u8d4b\u5409\u8fd0\uff0c\u80fd\u5f97\u4eba\u671b\uff0c\u5584\u7528\u667a\u6167\uff0c\u5fc5\u83b7\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 14:
                fortune = "\u5fcd\u5f97\u82e5\u96be\uff0c\u5fc5\u6709\u540e\u798f\uff0c\u662f\u6210\u662f\u8d25\uff0c\u60df\u9760\u7d27\u6bc5\u3002<b>\u51f6</b>";
                break;
            case 15:
                fortune = "\u8c26\u606d\u505a\u4e8b\uff0c\u5916\u5f97\u4eba\u548c\uff0c\u5927\u4e8b\u6210\u5c31\uff0c\u4e00\u95e8\u5174\u9686\u3002<b>\u5409</b>";
                break;
            case 16:
                fortune = "\u80fd\u83b7\u4f17\u671b\uff0c\u6210\u5c31\u5927\u4e1a\uff0c\u540d\u5229\u53cc\u6536\uff0c\u76df\u4e3b\u56db\u65b9\u3002<b>\u5409</b>";
                break;
            case 17:
                fortune = "\u6392\u9664\u4e07\u96be\uff0c\u6709\u8d35\u4eba\u52a9\uff0c\u628a\u63e1\u65f6\u673a\uff0c\u53ef\u5f97\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 18:
                fortune = "\u7ecf\u5546\u505a\u4e8b\uff0c\u987a\u5229\u660c\u9686\uff0c\u5982\u80fd\u614e\u59cb\uff0c\u767e\u4e8b\u4ea8\u901a\u3002<b>\u5409</b>";
                break;
            case 19:
                fortune = "\u6210\u529f\u867d\u65e9\uff0c\u614e\u9632\u4e8f\u7a7a\uff0c\u5185\u5916\u4e0d\u5408\uff0c\u969c\u788d\u91cd\u91cd\u3002<b>\u51f6</b>";
                break;
            case 20:
                fortune = "\u667a\u5546\u5fd7\u5927\uff0c\u5386\u5c3d\u8270\u96be\uff0c\u7126\u5fc3\u5fe7\u52b3\uff0c\u8fdb\u5f97\u4e24\u96be\u3002<b>\u51f6</b>";
                break;
            case 21:
                fortune = "\u5148\u5386\u56f0\u82e6\uff0c\u540e\u5f97\u5e78\u798f\uff0c\u971c\u96ea\u6885\u82b1\uff0c\u6625\u6765\u6012\u653e\u3002<b>\u5409</b>";
                break;
            case 22:
                fortune = "\u79cb\u8349\u9022\u971c\uff0c\u6000\u624d\u4e0d\u9047\uff0c\u5fe7\u6101\u6028\u82e6\uff0c\u4e8b\u4e0d\u5982\u610f\u3002<b>\u51f6</b>";
                break;
            case 23:
                fortune = "\u65ed\u65e5\u5347\u5929\uff0c\u540d\u663e\u56db\u65b9\uff0c\u6e10\u6b21\u8fdb\u5c55\uff0c\u7ec8\u6210\u5927\u4e1a\u3002<b>\u5409</b>";
                break;
            case 24:
                fortune = "\u7ef5\u7ee3\u524d\u7a0b\uff0c\u987b\u9760\u81ea\u529b\uff0c\u591a\u7528\u667a\u8c0b\uff0c\u80fd\u594f\u5927\u529f\u3002<b>\u5409</b>";
                break;
            case 25:
                fortune = "\u5929\u65f6\u5730\u5229\uff0c\u53ea\u6b20\u4eba\u548c\uff0c\u8bb2\u4fe1\u4fee\u7766\uff0c\u5373\u53ef\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 26:
                fortune = "\u6ce2\u6f9c\u8d77\u4f0f\uff0c\u5343\u53d8\u4e07\u5316\uff0c\u51cc\u67b6\u4e07\u96be\uff0c\u5fc5\u53ef\u6210\u529f\u3002<b>\u51f6\u5e26\u5409</b>";
                break;
            case 27:
                fortune = "\u4e00\u6210\u4e00\u8d25\uff0c\u4e00\u76db\u4e00\u8870\uff0c\u60df\u9760\u8c28\u614e\uff0c\u53ef\u5b88\u6210\u529f\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 28:
                fortune = "\u9c7c\u4e34\u65f1\u5730\uff0c\u96be\u9003\u6076\u8fd0\uff0c\u6b64\u6570\u5927\u51f6\uff0c\u4e0d\u5982\u66f4\u540d\u3002<b>\u51f6</b>";
                break;
            case 29:
                fortune = "\u5982\u9f99\u5f97\u4e91\uff0c\u9752\u4e91\u76f4\u4e0a\uff0c\u667a\u8c0b\u594b\u8fdb\uff0c\u624d\u7565\u594f\u529f\u3002<b>\u5409</b>";
                break;
            case 30:
                fortune = "\u5409\u51f6\u53c2\u534a\uff0c\u5f97\u5931\u76f8\u4f34\uff0c\u6295\u673a\u53d6\u5de7\uff0c\u5409\u51f6\u65e0\u5e38\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 31:
                fortune = "\u6b64\u6570\u5927\u5409\uff0c\u540d\u5229\u53cc\u6536\uff0c\u6e10\u8fdb\u5411\u4e0a\uff0c\u5927\u4e1a\u6210\u5c31\u3002<b>\u5409</b>";
                break;
            case 32:
                fortune = "\u6c60\u4e2d\u4e4b\u9f99\uff0c\u98ce\u4e91\u9645\u4f1a\uff0c\u4e00\u8dc3\u4e0a\u5929\uff0c\u6210\u529f\u53ef\u671b\u3002<b>\u5409</b>";
                break;
            case 33:
                fortune = "\u610f\u6c14\u7528\u4e8b\uff0c\u4eba\u548c\u5fc5\u5931\uff0c\u5982\u80fd\u614e\u59cb\uff0c\u5fc5\u53ef\u660c\u9686\u3002<b>\u5409</b>";
                break;
            case 34:
                fortune = "\u707e\u96be\u4e0d\u7edd\uff0c\u96be\u671b\u6210\u529f\uff0c\u6b64\u6570\u5927\u51f6\uff0c\u4e0d\u5982\u66f4\u540d\u3002<b>\u51f6</b>";
                break;
            case 35:
                fortune = "\u4e2d\u5409\u4e4b\u6570\uff0c\u8fdb\u9000\u4fdd\u5b88\uff0c\u751f\u610f\u5b89\u7a33\uff0c\u6210\u5c31\u666e\u901a\u3002<b>\u5409</b>";
                break;
            case 36:
                fortune = "\u6ce2\u6f9c\u5f97\u53e0\uff0c\u5e38\u9677\u7a77\u56f0\uff0c\u52a8\u4e0d\u5982\u9759\uff0c\u6709\u624d\u65e0\u547d\u3002<b>\u51f6</b>";
                break;
            case 37:
                fortune = "\u9022\u51f6\u5316\u5409\uff0c\u5409\u4eba\u5929\u76f8\uff0c\u98ce\u8c03\u96e8\u987a\uff0c\u751f\u610f\u5174\u9686\u3002<b>\u5409</b>";
                break;
            case 38:
                fortune = "\u540d\u867d\u53ef\u5f97\uff0c\u5229\u5219\u96be\u83b7\uff0c\u827a\u754c\u53d1\u5c55\uff0c\u53ef\u671b\u6210\u529f\u3002<b>\u51f6\u5e26\u5409</b>";
                break;
            case 39:
                fortune = "\u4e91\u5f00\u89c1\u6708\uff0c\u867d\u6709\u52b3\u788c\uff0c\u5149\u660e\u5766\u9014\uff0c\u6307\u65e5\u53ef\u671b\u3002<b>\u5409</b>";
                break;
            case 40:
                fortune = "\u4e00\u6210\u4e00\u8870\uff0c\u6c89\u6d6e\u4e0d\u5b9a\uff0c\u77e5\u96be\u800c\u9000\uff0c\u81ea\u83b7\u5929\u4f51\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 41:
                fortune = "\u5929\u8d4b\u5409\u8fd0\uff0c\u5fb7\u671b\u517c\u5907\uff0c\u7ee7\u7eed\u52aa\u529b\uff0c\u524d\u9014\u65e0\u9650\u3002<b>\u5409</b>";
                break;
            case 42:
                fortune = "\u4e8b\u4e1a\u4e0d\u4e13\uff0c\u5341\u4e5d\u4e0d\u6210\uff0c\u4e13\u5fc3\u8fdb\u53d6\uff0c\u53ef\u671b\u6210\u529f\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 43:
                fortune = "\u96e8\u591c\u4e4b\u82b1\uff0c\u5916\u7965\u5185\u82e6\uff0c\u5fcd\u8010\u81ea\u91cd\uff0c\u8f6c\u51f6\u4e3a\u5409\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 44:
                fortune = "\u867d\u7528\u5fc3\u8ba1\uff0c\u4e8b\u96be\u9042\u613f\uff0c\u8d2a\u529f\u5192\u8fdb\uff0c\u5fc5\u62db\u5931\u8d25\u3002<b>\u51f6</b>";
                break;
            case 45:
                fortune = "\u6768\u67f3\u9047\u6625\uff0c\u7eff\u53f6\u53d1\u679d\uff0c\u51b2\u7834\u96be\u5173\uff0c\u4e00\u4e3e\u6210\u540d\u3002<b>\u5409</b>";
                break;
            case 46:
                fortune = "\u574e\u5777\u4e0d\u5e73\uff0c\u8270\u96be\u91cd\u91cd\uff0c\u82e5\u65e0\u8010\u5fc3\uff0c\u96be\u671b\u6709\u6210\u3002<b>\u51f6</b>";
                break;
            case 47:
                fortune = "\u6709\u8d35\u4eba\u52a9\uff0c\u53ef\u6210\u5927\u4e1a\uff0c\u867d\u9047\u4e0d\u5e78\uff0c\u6d6e\u6c89\u4e0d\u5b9a\u3002<b>\u5409</b>";
                break;
            case 48:
                fortune = "\u7f8e\u5316\u4e30\u5b9e\uff0c\u9e64\u7acb\u9e21\u7fa4\uff0c\u540d\u5229\u4ff1\u5168\uff0c\u7e41\u8363\u5bcc\u8d35\u3002<b>\u5409</b>";
                break;
            case 49:
                fortune = "\u9047\u5409\u5219\u5409\uff0c\u9047\u51f6\u5219\u51f6\uff0c\u60df\u9760\u8c28\u614e\uff0c\u9022\u51f6\u5316\u5409\u3002<b>\u51f6</b>";
                break;
            case 50:
                fortune = "\u5409\u51f6\u4e92\u89c1\uff0c\u4e00\u6210\u4e00\u8d25\uff0c\u51f6\u4e2d\u6709\u5409\uff0c\u5409\u4e2d\u6709\u51f6\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 51:
                fortune = "\u4e00\u76db\u4e00\u8870\uff0c\u6d6e\u6c89\u4e0d\u5e38\uff0c\u81ea\u91cd\u81ea\u5904\uff0c\u53ef\u4fdd\u5e73\u5b89\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 52:
                fortune = "\u8349\u6728\u9022\u6625\uff0c\u96e8\u8fc7\u5929\u6674\uff0c\u6e21\u8fc7\u96be\u5173\uff0c\u5373\u83b7\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 53:
                fortune = "\u76db\u8870\u53c2\u534a\uff0c\u5916\u7965\u5185\u82e6\uff0c\u5148\u5409\u540e\u51f6\uff0c\u5148\u51f6\u540e\u5409\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 54:
                fortune = "\u867d\u503e\u5168\u529b\uff0c\u96be\u671b\u6210\u529f\uff0c\u6b64\u6570\u5927\u51f6\uff0c\u6700\u597d\u6539\u540d\u3002<b>\u51f6</b>";
                break;
            case 55:
                fortune = "\u5916\u89c2\u660c\u9686\uff0c\u5185\u9690\u7978\u60a3\uff0c\u514b\u670d\u96be\u5173\uff0c\u5f00\u51fa\u6cf0\u8fd0\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 56:
                fortune = "\u4e8b\u4e0e\u613f\u8fdd\uff0c\u7ec8\u96be\u6210\u529f\uff0c\u6b32\u901f\u4e0d\u8fbe\uff0c\u6709\u59cb\u65e0\u7ec8\u3002<b>\u51f6</b>";
                break;
            case 57:
                fortune = "\u867d\u6709\u56f0\u96be\uff0c\u65f6\u6765\u8fd0\u8f6c\uff0c\u65f7\u91ce\u67af\u8349\uff0c\u6625\u6765\u82b1\u5f00\u3002<b>\u51f6\u5e26\u5409</b>";
                break;
            case 58:
                fortune = "\u534a\u51f6\u534a\u5409\uff0c\u6d6e\u6c89\u591a\u7aef\uff0c\u59cb\u51f6\u7ec8\u5409\uff0c\u80fd\u4fdd\u6210\u529f\u3002<b>\u51f6\u5e26\u5409</b>";
                break;
            case 59:
                fortune = "\u9047\u4e8b\u731c\u7591\uff0c\u96be\u671b\u6210\u4e8b\uff0c\u5927\u5200\u9614\u65a7\uff0c\u59cb\u53ef\u6709\u6210\u3002<b>\u51f6</b>";
                break;
            case 60:
                fortune = "\u9ed1\u6697\u65e0\u5149\uff0c\u5fc3\u8ff7\u610f\u4e71\uff0c\u51fa\u5c14\u53cd\u5c14\uff0c\u96be\u5b9a\u65b9\u9488\u3002<b>\u51f6</b>";
                break;
            case 61:
                fortune = "\u8fd0\u906e\u534a\u6708\uff0c\u5185\u9690\u98ce\u6ce2\uff0c\u5e94\u6709\u8c28\u614e\uff0c\u59cb\u4fdd\u5e73\u5b89\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 62:
                fortune = "\u70e6\u95f7\u61ca\u607c\uff0c\u4e8b\u4e1a\u96be\u5c55\uff0c\u81ea\u9632\u707e\u7978\uff0c\u59cb\u514d\u56f0\u5883\u3002<b>\u51f6</b>";
                break;
            case 63:
                fortune = "\u4e07\u7269\u5316\u80b2\uff0c\u7e41\u8363\u4e4b\u8c61\uff0c\u4e13\u5fc3\u4e00\u610f\uff0c\u5fc5\u80fd\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 64:
                fortune = "\u89c1\u5f02\u601d\u8fc1\uff0c\u5341\u4e5d\u4e0d\u6210\uff0c\u5f92\u52b3\u65e0\u529f\uff0c\u4e0d\u5982\u66f4\u540d\u3002<b>\u51f6</b>";
                break;
            case 65:
                fortune = "\u5409\u8fd0\u81ea\u6765\uff0c\u80fd\u4eab\u76db\u540d\uff0c\u628a\u63e1\u65f6\u673a\uff0c\u5fc5\u83b7\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 66:
                fortune = "\u9ed1\u591c\u6e29\u957f\uff0c\u8fdb\u9000\u7ef4\u8c37\uff0c\u5185\u5916\u4e0d\u548c\uff0c\u4fe1\u7528\u7f3a\u4e4f\u3002<b>\u51f6</b>";
                break;
            case 67:
                fortune = "\u72ec\u8425\u4e8b\u4e1a\uff0c\u4e8b\u4e8b\u5982\u610f\uff0c\u529f\u6210\u540d\u5c31\uff0c\u5bcc\u8d35\u81ea\u6765\u3002<b>\u5409</b>";
                break;
            case 68:
                fortune = "\u601d\u8651\u5468\u7965\uff0c\u8ba1\u4e66\u529b\u884c\uff0c\u4e0d\u5931\u5148\u673a\uff0c\u53ef\u671b\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 69:
                fortune = "\u52a8\u6447\u4e0d\u5b89\uff0c\u5e38\u9677\u9006\u5883\uff0c\u4e0d\u5f97\u65f6\u8fd0\uff0c\u96be\u5f97\u5229\u6da6\u3002<b>\u51f6</b>";
                break;
            case 70:
                fortune = "\u60e8\u6de1\u7ecf\u8425\uff0c\u96be\u514d\u8d2b\u56f0\uff0c\u6b64\u6570\u4e0d\u5409\uff0c\u6700\u597d\u6539\u540d\u3002<b>\u51f6</b>";
                break;
            case 71:
                fortune = "\u5409\u51f6\u53c2\u534a\uff0c\u60df\u8d56\u52c7\u6c14\uff0c\u8d2f\u5f7b\u529b\u884c\uff0c\u59cb\u53ef\u6210\u529f\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 72:
                fortune = "\u5229\u5bb3\u6df7\u96c6\uff0c\u51f6\u591a\u5409\u5c11\uff0c\u5f97\u800c\u590d\u5931\uff0c\u96be\u4ee5\u5b89\u987a\u3002<b>\u51f6</b>";
                break;
            case 73:
                fortune = "\u5b89\u4e50\u81ea\u6765\uff0c\u81ea\u7136\u5409\u7965\uff0c\u529b\u884c\u4e0d\u61c8\uff0c\u7ec8\u5fc5\u6210\u529f\u3002<b>\u5409</b>";
                break;
            case 74:
                fortune = "\u5229\u4e0d\u53ca\u8d39\uff0c\u5750\u98df\u5c71\u7a7a\uff0c\u5982\u65e0\u7ae0\u6cd5\uff0c\u96be\u671b\u6210\u529f\u3002<b>\u51f6</b>";
                break;
            case 75:
                fortune = "\u5409\u4e2d\u5e26\u51f6\uff0c\u6b32\u901f\u4e0d\u8fbe\uff0c\u8fdb\u4e0d\u5982\u5b88\uff0c\u53ef\u4fdd\u5b89\u7965\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 76:
                fortune = "\u6b64\u6570\u5927\u51f6\uff0c\u7834\u4ea7\u4e4b\u8c61\uff0c\u5b9c\u901f\u6539\u540d\uff0c\u4ee5\u907f\u5384\u8fd0\u3002<b>\u51f6</b>";
                break;
            case 77:
                fortune = "\u5148\u82e6\u540e\u7518\uff0c\u5148\u751c\u540e\u82e6\uff0c\u5982\u80fd\u5b88\u6210\uff0c\u4e0d\u81f4\u5931\u8d25\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 78:
                fortune = "\u6709\u5f97\u6709\u5931\uff0c\u534e\u800c\u4e0d\u5b9e\uff0c\u987b\u9632\u52ab\u8d22\uff0c\u59cb\u4fdd\u5b89\u987a\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 79:
                fortune = "\u5982\u8d70\u591c\u8def\uff0c\u524d\u9014\u65e0\u5149\uff0c\u5e0c\u671b\u4e0d\u5927\uff0c\u52b3\u800c\u65e0\u529f\u3002<b>\u51f6</b>";
                break;
            case 80:
                fortune = "\u5f97\u800c\u590d\u5931\uff0c\u6789\u8d39\u5fc3\u673a\uff0c\u5b88\u6210\u65e0\u8d2a\uff0c\u53ef\u4fdd\u5b89\u7a33\u3002<b>\u5409\u5e26\u51f6</b>";
                break;
            case 81:
                fortune = "\u6700\u6781\u4e4b\u6570\uff0c\u8fd8\u672c\u5f52\u5143\uff0c\u80fd\u5f97\u7e41\u8363\uff0c\u53d1\u8fbe\u6210\u529f\u3002<b>\u5409</b>";
                break;
            // Any value with no case label leaves fortune null before it is passed to the result2
            // template.
            default:
                fortune = null;
                break;
        }
        // Formats the chosen fortune, including its bold markup, into the result2 template. The
        // markup is only interpreted when the text passes through Html.fromHtml at the end of the
        // method.
        String fortuneText = this.getResources().getString(R.string.result2, fortune);
        
        // reduce the digit sum of the number to a single digit
        int digitSum = 0;
        // Parses one character at a time, so every character must be a digit or parseInt throws.
        // For "13812345678", the digits add up to 1+3+8+1+2+3+4+5+6+7+8 = 48.
        for (int index = 0; index < number.length(); index++) {
            digitSum += Integer.parseInt(number.substring(index, index + 1));
        }
        int nextSum;
        // Repeats digit summing until one digit remains. The inner loop peels off the last digit
        // with % 10 and drops it with /= 10, and the outer update stores the new sum. Tracing 48:
        // 4+8 = 12, then 1+2 = 3, so the switch picks case 3. Any non-zero sum ends between 1 and
        // 9; only a sum of 0 gives 0.
        for (; digitSum > 9; digitSum = nextSum) {
            nextSum = 0;
            for (; digitSum > 0; digitSum /= 10) {
                nextSum += digitSum % 10;
            }
        }
        // Chooses the personality reading from the single remaining digit. Cases 1 to 9 each build
        // a two-element array of title and description.
        switch (digitSum) {
            case 1:
                personality = new String[]{"\u8981\u9762\u5305\u4e0d\u8981\u7231\u60c5",
                        "\u8d23\u4efb\u5fc3\u91cd\uff0c\u5c24\u5176\u5bf9\u5de5\u4f5c\u5145\u6ee1\u70ed\u8bda\uff0c\u662f\u4e2a\u5f7b\u5934\u5f7b\u5c3e\u5de5\u4f5c\u72c2\u3002\u4f46\u5f80\u5f80\u56e0\u4e3a\u8fc7\u5206\u4e13\u6ce8\u804c\u52a1\uff0c\u800c\u5ffd\u7565\u8eab\u8fb9\u7684\u5bb6\u4eba\u53ca\u670b\u53cb\uff0c\u662f\u4e2a\u5b81\u8981\u9762\u5305\u4e0d\u9700\u8981\u7231\u60c5\u7684\u7406\u6027\u4e3b\u4e49\u8005\u3002"};
                break;
            case 2:
                personality = new String[]{"\u4e0d\u5584\u8868\u8fbe/\u7591\u5fc3\u91cd",
                        "\u5728\u4e4e\u8eab\u8fb9\u5404\u4eba\u5bf9\u81ea\u5df1\u7684\u8bc4\u4ef7\u53ca\u89c2\u611f\uff0c\u4e0d\u5584\u8868\u8fbe\u4e2a\u4eba\u60c5\u611f\uff0c\u662f\u4e2a\u5148\u8003\u8651\u522b\u4eba\u611f\u53d7\uff0c\u518d\u4f5c\u51fa\u76f8\u5e94\u914d\u5408\u7684\u5185\u655b\u4e00\u65cf\u3002\u5bf9\u4e8e\u7231\u4fa3\uff0c\u7ecf\u5e38\u5b58\u6709\u6000\u7591\u4e4b\u5fc3\u3002"};
                break;
            case 3:
                personality = new String[]{"\u5927\u80c6\u884c\u4e8b\u51b2\u52a8\u6d3e",
                        "\u7231\u597d\u8ffd\u5bfb\u523a\u6fc0\uff0c\u6709\u4e0d\u7406\u540e\u679c\u5927\u80c6\u884c\u4e8b\u7684\u503e\u5411\u3002\u5d07\u5c1a\u81ea\u7531\u5954\u653e\u7684\u604b\u7231\uff0c\u4f1a\u62fc\u5c3d\u5168\u529b\u7231\u4e00\u573a\uff0c\u662f\u5c31\u7b97\u660e\u77e5\u65e0\u7ed3\u679c\u90fd\u5728\u6240\u4e0d\u60dc\u7684\u51b2\u52a8\u6d3e\u3002"};
                break;
            case 4:
                personality = new String[]{"\u9ad8\u5ea6\u6212\u5907\u96be\u4ea4\u5fc3",
                        "\u7ecf\u5e38\u5904\u4e8e\u6212\u5907\u72b6\u6001\uff0c\u5bf9\u4efb\u4f55\u4e8b\u90fd\u6ca1\u6cd5\u653e\u677e\u5904\u7406\uff0c\u5b64\u50fb\u6027\u60c5\u96be\u4ee5\u4ea4\u670b\u7ed3\u53cb\u3002\u5bf9\u4e8e\u7231\u60c5\uff0c\u5c31\u66f4\u52a0\u4f1a\u614e\u91cd\u5904\u7406\u3002\u4efb\u4f55\u4eba\u5fc5\u987b\u7ecf\u8fc7\u957f\u671f\u89c2\u5bdf\u53ca\u901a\u8fc7\u8fde\u756a\u8003\u9a8c\uff0c\u65b9\u4f1a\u51cf\u9664\u6212\u5907\u4e0e\u4f60\u4ea4\u5f80\u3002"};
                break;
            case 5:
                personality = new String[]{"\u597d\u5947\u5fc3\u65fa\u6c42\u77e5\u6b32\u5f3a",
                        "\u597d\u5947\u5fc3\u6781\u5ea6\u65fa\u76db\uff0c\u6c42\u77e5\u6b32\u53c8\u5f3a\uff0c\u6709\u6253\u70c2\u6c99\u76d8\u95ee\u5230\u7b03\u7684\u9532\u800c\u4e0d\u820d\u7cbe\u795e\u3002\u6b64\u5916\uff0c\u4f60\u5929\u751f\u6709\u8bed\u8a00\u5929\u5206\uff0c\u5b66\u4e60\u5916\u6587\u6bd4\u4e00\u822c\u4eba\u66f4\u6613\u638c\u63e1\u3002</br></br>"};
                break;
            case 6:
                personality = new String[]{"\u505a\u4e8b\u559c\u597d\u51ed\u76f4\u89c9",
                        "\u6709\u7279\u5f3a\u7684\u7b2c\u516d\u7075\u611f\uff0c\u6027\u683c\u7387\u76f4\u65e0\u673a\u5fc3\uff0c\u6df1\u5f97\u670b\u8f88\u7231\u6234\u3002\u611f\u60c5\u8def\u4e0a\u591a\u91c7\u591a\u59ff\u3002\u505a\u4e8b\u559c\u597d\u51ed\u4e2a\u4eba\u76f4\u89c9\u53ca\u9884\u611f\u505a\u51b3\u5b9a\u3002</br></br>"};
                break;
            case 7:
                personality = new String[]{"\u72ec\u65ad\u72ec\u884c/\u5438\u5f15\u4eba",
                        "\u4e3a\u4eba\u72ec\u65ad\u72ec\u884c\uff0c\u4e8b\u4e8b\u81ea\u884c\u4f5c\u4e3b\u89e3\u51b3\uff0c\u9c9c\u6709\u6c42\u52a9\u4ed6\u4eba\u3002\u800c\u8fd9\u4efd\u72ec\u7acb\u4e2a\u6027\uff0c\u6b63\u6b63\u5c31\u662f\u5438\u5f15\u5f02\u6027\u7684\u7279\u8d28\u3002\u4f46\u5176\u5b9e\u5fc3\u5e95\u91cc\uff0c\u5374\u662f\u6e34\u671b\u6709\u4eba\u53ef\u8ba9\u4ed6/\u5979\u4f9d\u8d56\u3002"};
                break;
            case 8:
                personality = new String[]{"\u70ed\u60c5/\u5584\u53d8\u68a6\u60f3\u5bb6",
                        "\u5bf9\u4eba\u70ed\u60c5\u65e0\u906e\u63a9\uff0c\u65f6\u5e38\u68a6\u60f3\u53ef\u4ee5\u8c08\u4e00\u573a\u620f\u5267\u6027\u604b\u7231\uff0c\u4eb2\u8eab\u4f53\u4f1a\u4e2a\u4e2d\u60b2\u6b22\u79bb\u5408\u7684\u52a8\u4eba\u7ecf\u5386\uff0c\u662f\u4e2a\u5927\u68a6\u60f3\u5bb6\u3002\u4f46\u5bf9\u4e8e\u611f\u60c5\u5374\u6613\u53d8\u5366\u3002</br></br>"};
                break;
            case 9:
                personality = new String[]{"\u81ea\u6211\u727a\u7272/\u6027\u683c\u88ab\u52a8",
                        "\u4e60\u60ef\u4e8e\u65e0\u6761\u4ef6\u4ed8\u51fa\uff0c\u4ece\u4e0d\u7948\u6c42\u6709\u56de\u62a5\uff0c\u6709\u4e3a\u4e86\u6210\u5168\u4ed6\u4eba\u4e0d\u60dc\u727a\u7272\u81ea\u5df1\u7684\u60c5\u64cd\u3002\u4f46\u8bb2\u5230\u672c\u8eab\u7684\u7231\u60c5\u89c2\uff0c\u5374\u6d41\u4e8e\u88ab\u52a8\uff0c\u5f80\u5f80\u56e0\u4e3a\u5185\u655b\u800c\u9519\u8fc7\u5927\u597d\u59fb\u7f18\u3002"};
                break;
            // Reached only when the digit sum is 0, which means every digit of the number is zero.
            // personality is then left as null.
            default:
                break;
        }
        // Reads the title from index 0 and the description from index 1 and formats each into its
        // own template, result3 and result4.
        String personalityTitle = this.getResources().getString(R.string.result3, personality[0]);
        String personalityText = this.getResources().getString(R.string.result4, personality[1]);
        // Html.fromHtml turns the markup in the formatted strings, such as the bold fortune
        // labels, into styled text. Without it, the tags would appear as literal characters. The
        // four views are filled in the same order as the templates.
        this.resultView1.setText(Html.fromHtml(numberText));
        this.resultView2.setText(Html.fromHtml(fortuneText));
        this.resultView3.setText(Html.fromHtml(personalityTitle));
        this.resultView4.setText(Html.fromHtml(personalityText));
    }
	
    @Override
    protected void onCreate (Bundle savedInstanceState) {
    	// setContentView must come before the findViewById calls below. Without an inflated
    	// layout, those lookups find nothing and return null.
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.main);
    	
    	// getSystemService returns a general Object, so it is cast to InputMethodManager and
    	// stored for use by code that holds this activity.
    	this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    	// These lookups rely on the ids existing in the main layout. The fields are typed as
    	// EditText and ImageButton, so each id must refer to a view of a matching type.
    	this.inputText     = findViewById(R.id.inputText);
    	this.submitButton  = findViewById(R.id.submitButton);
    	
    	// Looks up the four views that showResult writes to. They must be assigned before any
    	// click can call into the activity.
    	this.resultView1   = findViewById(R.id.result1);
        this.resultView2   = findViewById(R.id.result2);
        this.resultView3   = findViewById(R.id.result3);
        this.resultView4   = findViewById(R.id.result4);
        
        
        // Formats each template with an empty string, so the labels show with no value before any
        // number has been submitted.
        String result1 = this.getResources().getString(R.string.result1, "");
        String result2 = this.getResources().getString(R.string.result2, "");
        String result3 = this.getResources().getString(R.string.result3, "");
        String result4 = this.getResources().getString(R.string.result4, "");
        // These initial texts go through plain setText, not Html.fromHtml, so they are shown as
        // formatted and no markup is interpreted.
        this.resultView1.setText(result1);
        this.resultView2.setText(result2);
        this.resultView3.setText(result3);
        this.resultView4.setText(result4);
        
        // The listener receives this activity, so it can reach the activity's package-visible
        // fields and showResult when the button is pressed.
        this.submitButton.setOnClickListener(new PhoneNumberClickListener(this));
    }
    
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here. The first press within the window only warns, and a
		// second press before exitTask runs closes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Sets the flag, shows the toast and schedules the reset, all in one branch. This
			// guarantees the toast field is non-null whenever the else branch runs.
			if (!exitPending) {
				exitPending = true;
				// The toast is kept in a field so that the second press can cancel it before the
				// activity finishes.
				toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
				toast.show();
				
			    // Opens a 3000 ms window. If no second back press arrives within it, exitTask
			    // clears the flag and the next press warns again.
			    this.handler.postDelayed(this.exitTask,  3000);
			} else {
				// Cancelling the toast keeps it from staying on screen after finish. Removing the
				// pending exitTask stops it from running against a finished activity.
				toast.cancel();
				this.handler.removeCallbacks(this.exitTask);
				finish();
			}
			
			// Returning true marks the back press as handled, so the default back behaviour does
			// not also close the activity on the first press.
			return true;
	    }
		
		// Every other key is reported as unhandled by returning false.
		return false;
	
	}
}

package app.compat;

import android.app.Activity;

// The activity base both of the app's activities extend.
public class BaseActivity extends Activity {
}

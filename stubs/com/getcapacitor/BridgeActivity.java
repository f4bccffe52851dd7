// Stand-in for Capacitor's BridgeActivity.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.List;

public class BridgeActivity extends Activity {
  /**
   * Ignores both arguments, unlike Capacitor, which builds its bridge with these plugins.
   */
  protected void init(Bundle savedInstanceState, List<Class<? extends Plugin>> plugins) {
    setContentView(new WebView(this));
  }
}

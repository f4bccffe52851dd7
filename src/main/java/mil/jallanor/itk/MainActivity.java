/*
 * Starts the Capacitor bridge activity, passing the saved state and an empty list of extra plugin
 * classes to init.
 */
package mil.jallanor.itk;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.Plugin;

import java.util.ArrayList;

public class MainActivity extends BridgeActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    init(savedInstanceState, new ArrayList<Class<? extends Plugin>>() {{
    }});
  }
}

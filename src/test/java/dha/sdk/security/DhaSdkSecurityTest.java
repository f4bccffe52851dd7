/*
 * Runs the DhaSdkSecurity plugin's root check under Robolectric and keeps its callback text in
 * message, first on a plain build and then with Build.TAGS set to test-keys.
 */
package dha.sdk.security;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import com.google.common.util.concurrent.MoreExecutors;
import mil.jallanor.itk.MainActivity;
import org.apache.cordova.*;
import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DhaSdkSecurityTest {
  MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  String message;

  boolean check() throws Exception {
    DhaSdkSecurity plugin = new DhaSdkSecurity();
    // A direct executor runs any background work on the calling thread, so message is already set
    // when execute returns.
    plugin.cordova = new CordovaInterfaceImpl(activity, MoreExecutors.newDirectExecutorService());
    return plugin.execute("checkForRootJailbreak", new JSONArray("[\"ITK\"]"), new CallbackContext("1", null) {
      public void sendPluginResult(PluginResult result) {
        message = result.getMessage();
      }
    });
  }

  @Test
  public void startsTheBridge() {
    assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
  }

  @Test
  public void echoesInputOnCleanDeviceAndCrashesOnRootedOne() throws Exception {
    assertTrue(check());
    assertEquals("\"ITK\"", message);
    ShadowBuild.setTags("test-keys");
    try {
      check();
      fail();
    } catch (StackOverflowError expected) {
      assertEquals("\"Phone was rooted :(\"", message);
    }
  }
}

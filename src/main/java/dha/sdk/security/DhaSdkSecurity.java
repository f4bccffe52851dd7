/*
 * Exposes a Cordova action that checks for root with RootBeer, skipping its BusyBox check. execute
 * routes the action to checkForRootJailbreak, which runs on the thread pool and either echoes the
 * argument as success or sends an error and calls stackOverflow.
 */
package dha.sdk.security;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class DhaSdkSecurity extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray data,
                           final CallbackContext callbackContext) throws JSONException {
        // Other action names return false, which tells Cordova the action was not handled; data
        // needs a string at index 0 or getString throws.
        if (action.equals("checkForRootJailbreak")) {
            final String dataParams = data.getString(0);
            this.checkForRootJailbreak(dataParams, callbackContext);
            return true;
        }
        return false;
    }

    //stack overflow
    public void stackOverflow() {
        // Recurses with no base case, so the calling thread ends with StackOverflowError.
        stackOverflow();
    }

    private void checkForRootJailbreak(String params, CallbackContext callbackContext) {
        // Runs off the calling thread, so execute returns true before the callback fires.
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final Context context = cordova.getActivity().getApplicationContext();
                RootBeer rootBeer = new RootBeer(context);

                if (rootBeer.isRootedWithoutBusyBoxCheck()) {
                    // Deliberately crash the app on a rooted device.
                    callbackContext.error("Phone was rooted :(");
                    stackOverflow();
                } else {
                    callbackContext.success(params);
                }
            }
        });
    }
}

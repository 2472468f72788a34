/*
 * Main activity, which adds nothing and inherits all behavior from Capacitor's BridgeActivity.
 */
package in.velrotor.client;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

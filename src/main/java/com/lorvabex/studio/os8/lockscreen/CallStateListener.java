/*
 * Stops KeyguardService while a call is ringing or in progress, and starts it again once the line
 * goes idle. It reaches the service only through the context held by the ScreenReeiver it was
 * given.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener
{
  final ScreenReeiver receiver;
  
  CallStateListener(ScreenReeiver screenReceiver)
  {
    this.receiver = screenReceiver;
  }
  
  public void onCallStateChanged(int state, String phoneNumber)
  {
    // Ringing and off-hook both stop the keyguard service, and idle starts it again.
    if (state == TelephonyManager.CALL_STATE_RINGING) {
      // Each state change builds a fresh explicit Intent from the receiver's context, so that
      // context must be set before any callback arrives.
      this.receiver.context.stopService(new Intent(this.receiver.context, KeyguardService.class));
    } else if (state == TelephonyManager.CALL_STATE_IDLE) {
      this.receiver.context.startService(new Intent(this.receiver.context, KeyguardService.class));
    } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
      this.receiver.context.stopService(new Intent(this.receiver.context, KeyguardService.class));
    }
  }
}

/*
 * Empty subclass that adds nothing to UnityPlayerNativeActivity; MainActivity extends it.
 */
package com.rensavia.lbccby;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}

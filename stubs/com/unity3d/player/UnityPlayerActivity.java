// Stand-in for Unity's player activity: the engine is not part of this project,
// so this is a plain Activity that runs no game and loads no native code.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}

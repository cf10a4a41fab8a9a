/*
 * Full-screen splash that trades messages with another screen through two static handlers.
 * splashHandler receives what sendSplashMessage sends. targetHandler is registered from outside
 * and is sent 1 on each start and 2 when Back is pressed. Because the fields are static, other
 * classes can reach the splash without holding a reference to it.
 */
package com.valneza.pistoialive;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashScreenActivity extends Activity {

    private static Handler splashHandler;
    private static Handler targetHandler;

    public static void sendSplashMessage(int what) {
        // Expects onCreate to have run already, because splashHandler is assigned there.
        splashHandler.sendEmptyMessage(what);
    }

    public static void setTargetHandler(Handler targetHandler) {
        SplashScreenActivity.targetHandler = targetHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        splashHandler = new SplashHandler(this);

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_splash_image);
        // The animation starts one second after it is applied to the view.
        animation.setStartOffset(1000);
        ImageView view = (ImageView) findViewById(R.id.splash_img);
        view.startAnimation(animation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Expects setTargetHandler to have been called before Back is pressed.
            targetHandler.sendEmptyMessage(2);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (targetHandler != null) {
            targetHandler.sendEmptyMessage(1);
        }
    }
}

package com.valnomex.famous15;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start example, not a test: does the host's part (starts the activity on a phone-sized
 * portrait screen and runs its frames for a second), then saves what the game view shows to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-port-xhdpi")
public class Start{
	@Test
	public void start() throws Exception{
		MonkeyGame t_activity=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		BBAndroidGame.GameView t_view=t_activity.m_game.GetGameView();
		Bitmap t_screen=Bitmap.createBitmap(t_view.getWidth(),t_view.getHeight(),Bitmap.Config.ARGB_8888);
		t_view.draw(new Canvas(t_screen));
		try(FileOutputStream t_out=new FileOutputStream("target/screen.png")){
			t_screen.compress(Bitmap.CompressFormat.PNG,100,t_out);
		}
	}
}

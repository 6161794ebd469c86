/*
 * Launches the app through Melhor_precoActivityTest.lancar and draws its window's decor view into
 * a bitmap of the same size. It writes the bitmap as a PNG under target and prints the absolute
 * path, so the picture can be opened after the run.
 */
package com.seldalia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher would and saves a picture of its screen, on a phone tall enough for the whole form: mvn -q test -Dtest=Iniciar */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h640dp")
public class Iniciar {

	@Test
	public void iniciar() throws Exception {
		View janela = Melhor_precoActivityTest.lancar().getWindow().getDecorView();
		Bitmap imagem = Bitmap.createBitmap(janela.getWidth(), janela.getHeight(), Bitmap.Config.ARGB_8888);
		// The NATIVE graphics mode makes Robolectric draw real pixels, so the bitmap holds the
		// screen and not a blank image.
		janela.draw(new Canvas(imagem));
		File arquivo = new File("target/melhor-preco.png").getAbsoluteFile();
		try (FileOutputStream saida = new FileOutputStream(arquivo)) {
			// PNG is lossless, so the quality value has no effect.
			imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
		}
		System.out.println(arquivo);
	}
}

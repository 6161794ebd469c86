/*
 * Drives the launched screen through its views as a user would. Each test starts on a freshly
 * launched activity. Values are appended to the quantity and price fields, so the currency watcher
 * runs on each price. Units are picked in the spinners, then compare is clicked and the message of
 * the newest alert dialog is read. Tests cover the initial state, price formatting, comparison
 * results, refused inputs and clearing.
 */
package com.seldalia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Melhor_precoActivityTest {

	/**
	 * The order must match the spinner entries, because comparar selects a unit by its index in
	 * this list.
	 */
	static final List<String> MEDIDAS = Arrays.asList("ml", "L", "g", "Kg");
	static final int[] CAMPOS = new int[] {R.id.editQuantidade1, R.id.editPreco1, R.id.editQuantidade2, R.id.editPreco2};

	Activity tela;

	// Abre a tela como o lancador: pelo intent que o manifest da ao pacote.
	static Activity lancar() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.seldalia");
		// Takes the activity class from the intent's component name, so the test opens whatever
		// the manifest launches; setup runs create, start and resume.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	@Before
	public void abrir() throws Exception {
		tela = lancar();
	}

	EditText campo(int id) {
		return tela.findViewById(id);
	}

	String comparar(String q1, String med1, String preco1, String q2, String med2, String preco2) {
		// Clearing first lets one test call comparar several times on the same screen.
		tela.findViewById(R.id.limpar).performClick();
		campo(R.id.editQuantidade1).append(q1);
		// Prices are given as cent digits: "200" shows as R$ 2,00.
		campo(R.id.editPreco1).append(preco1);
		campo(R.id.editQuantidade2).append(q2);
		campo(R.id.editPreco2).append(preco2);
		((Spinner) tela.findViewById(R.id.spinnerMedidas1)).setSelection(MEDIDAS.indexOf(med1));
		((Spinner) tela.findViewById(R.id.spinnerMedidas2)).setSelection(MEDIDAS.indexOf(med2));
		tela.findViewById(R.id.comparar).performClick();
		// Reads only the latest dialog, so each call relies on compare having just opened a new
		// one.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void abreComCamposVaziosEAsQuatroMedidas() {
		for (int id : CAMPOS)
			assertEquals("", campo(id).getText().toString());
		for (int id : new int[] {R.id.spinnerMedidas1, R.id.spinnerMedidas2}) {
			Spinner medidas = tela.findViewById(id);
			assertEquals(MEDIDAS.size(), medidas.getCount());
			for (int i = 0; i < MEDIDAS.size(); i++)
				assertEquals(MEDIDAS.get(i), medidas.getItemAtPosition(i).toString());
		}
	}

	@Test
	public void precoDigitadoApareceEmReais() {
		EditText preco = campo(R.id.editPreco1);
		for (String digito : new String[] {"2", "0", "0"})
			preco.append(digito);
		assertEquals("R$ 2,00", preco.getText().toString());
		// The digits become 2005, which is read as 20.05 reais.
		preco.append("5");
		assertEquals("R$ 20,05", preco.getText().toString());
		assertEquals(preco.length(), preco.getSelectionEnd());
	}

	@Test
	public void comparaDaAMelhorCompraESuaVantagem() {
		// Product 1 costs R$ 4,00 per kg against R$ 5,00 for product 2, and 5 / 4 is 25% more.
		assertEquals("O produto 1 é mais lucrativo com 25% de vantagem", comparar("500", "g", "200", "1000", "g", "500"));
		// Product 1 costs R$ 6,00 per litre against R$ 5,00, and 6 / 5 is 20% more, so product 2
		// wins.
		assertEquals("O produto 2 é mais lucrativo com 20% de vantagem", comparar("500", "ml", "300", "1", "L", "500"));
		assertEquals("O produto 1 é mais lucrativo com 25% de vantagem", comparar("1", "Kg", "800", "250", "g", "250"));
		assertEquals("Os dois produtos tem valores idênticos", comparar("1", "L", "500", "1000", "ml", "500"));
		assertEquals("Os dois produtos tem a mesma vantagem", comparar("500", "g", "200", "1000", "g", "400"));
	}

	@Test
	public void comparaRecusaZerosEMedidasSemConversao() {
		// An empty price field counts as zero.
		assertEquals("Valores zeros não podem ser comparados", comparar("500", "g", "", "1000", "g", "500"));
		assertEquals("Valores zeros não podem ser comparados", comparar("0", "g", "200", "1000", "g", "500"));
		// A quantity with no digits, here ".", also counts as zero.
		assertEquals("Valores zeros não podem ser comparados", comparar("500", "g", "200", ".", "g", "500"));
		// These two units have no conversion between them, so the pair is refused.
		assertEquals("ml e Kg não podem ser comparados", comparar("500", "ml", "200", "1", "Kg", "500"));
	}

	@Test
	public void limparEsvaziaOsQuatroCampos() {
		// Fills every field first, so the clear button has something to empty.
		comparar("500", "g", "200", "1000", "g", "500");
		tela.findViewById(R.id.limpar).performClick();
		for (int id : CAMPOS)
			assertEquals("", campo(id).getText().toString());
	}
}

/*
 * Reformats the field's text after each edit: it keeps only the digits, reads them as cents and
 * writes the result back in Brazilian format. The last text it wrote is kept in atual, so the
 * callback that setText fires again returns early instead of looping.
 */
package com.seldalia;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Locale;

/*=======================================
 * Mostra os digitos de um campo de preco em reais: 2, 0, 0 vira "R$ 2,00"
 *=======================================
*/
public class CurrencyTextWatcher implements TextWatcher {

	EditText campo;
	String atual = "";

	public CurrencyTextWatcher(EditText campo) {
		this.campo = campo;
	}

	// Tira tudo que nao e digito e passa de centavos para reais: "R$ 2,00" da 2.0
	public static double limparString(String texto) {
		// Throws NumberFormatException when no digit remains, which is why afterTextChanged checks
		// for an empty digit string before calling it.
		return Double.parseDouble(texto.replaceAll("[^0-9]", "")) / 100;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// O proprio setText abaixo chama de novo este metodo com o texto ja formatado
		if (s.toString().equals(atual))
			return;
		String digitos = s.toString().replaceAll("[^0-9]", "");
		if (digitos.equals(""))
			atual = "";
		else
			atual = String.format(new Locale("pt", "BR"), "R$ %,.2f", limparString(digitos));
		campo.setText(atual);
		// Puts the cursor after the last character, so each new digit is typed at the end.
		campo.setSelection(atual.length());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

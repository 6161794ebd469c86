/*
 * Compares the unit prices of two products entered on a form and reports which one is cheaper and
 * by what percentage. onCreate wires the views, fills both unit spinners from the same array
 * resource and puts currency watchers on the price fields. The Compare handler reads the
 * quantities and prices, rejects any zero and calls compara. compara converts prices to cents,
 * brings ml/L and g/Kg pairs to the same unit and stores the winner in the shared field melhor.
 * msgResultado then turns the price gap into a percentage through porcentagem and regra_de_tres
 * and shows it in an alert.
 */
package com.seldalia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.text.DecimalFormat;

public class Melhor_precoActivity extends Activity {
	
	Integer controlPreco1 = 0;
	
	Spinner slcMedida1, slcMedida2;
	Button btnComparar, btnLimpar;
	/**
	 * compara writes melhor before calling msgResultado, which reads it to build its message.
	 */
	String medida1, medida2, melhor;
	double qtde1, qtde2, prc1, prc2;
	EditText quantidade1, quantidade2, editPreco1, editPreco2;
	
	

	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        quantidade1 = findViewById(R.id.editQuantidade1);
        quantidade2 = findViewById(R.id.editQuantidade2);
        editPreco1 = findViewById(R.id.editPreco1);
        editPreco2 = findViewById(R.id.editPreco2);
        
        btnComparar = findViewById(R.id.comparar);
        btnLimpar = findViewById(R.id.limpar);
        
        
        
        //Spinner
        slcMedida1 = findViewById(R.id.spinnerMedidas1);
        slcMedida2 = findViewById(R.id.spinnerMedidas2);
        
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.medida_array, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		slcMedida1.setAdapter(adapter);
        
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.medida_array, android.R.layout.simple_spinner_item);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		slcMedida2.setAdapter(adapter2);
		
		editPreco1.addTextChangedListener(new CurrencyTextWatcher(editPreco1));
		editPreco2.addTextChangedListener(new CurrencyTextWatcher(editPreco2));
		
		// Starts the form with every text field empty.
		limpa();
		
		btnLimpar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			limpa();	
			}
		});
		
		btnComparar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				medida1 = slcMedida1.getSelectedItem().toString();
		        medida2 = slcMedida2.getSelectedItem().toString();
		        
		        // Text that is not a number, such as a lone ".", is read as 0 like a blank field.
		        try {
		        	if(!quantidade1.getText().toString().equals(""))
		        		qtde1 = Double.parseDouble(quantidade1.getText().toString());
		        	else
		        		qtde1 = 0;
		        	
		        	if(!quantidade2.getText().toString().equals(""))
		        		qtde2 = Double.parseDouble(quantidade2.getText().toString());
		        	else
		        		qtde2 = 0;
		        } catch (NumberFormatException e) {
		        	// If only one quantity fails to parse, both are still reset, so the zero check
		        	// below rejects the comparison.
		        	qtde1 = qtde2 = 0;
		        }
		        
		        
		        if(!editPreco1.getText().toString().equals(""))
		        	prc1 = CurrencyTextWatcher.limparString(editPreco1.getText().toString());
		        else
		        	prc1 = 0;
		        
		        if(!editPreco2.getText().toString().equals(""))
		        	prc2 = CurrencyTextWatcher.limparString(editPreco2.getText().toString());
		        else
		        	prc2 = 0;
		        
		        // Rejecting any zero also keeps q1 and q2 from being divisors of zero in compara.
		        if(qtde1 == 0 || qtde2 == 0 || prc1 == 0 || prc2 == 0){
		        	alert("Ops", "Valores zeros não podem ser comparados", "Ok");
		        	
		        } else{
		        	compara(qtde1,qtde2,prc1,prc2,medida1,medida2);
		        }
			
			}
		});

    }
    
    /*=======================================
     * Metodo para limpar os quadros de texto
	 *=======================================
    */
    
    public void limpa()
    {
    	quantidade1.setText("");
        quantidade2.setText("");
        editPreco1.setText("");
        editPreco2.setText("");
    }
    
    /*===========================================
     * Metodo para calcular porcentagem entre valores
	 *===========================================
    */
     
    public double porcentagem(double prc1, double prc2) {
    	
    	double x=0;
    	double menor;
    	
    	// The gap is taken relative to the smaller value, e.g. porcentagem(600, 500) gives x =
    	// 100, menor = 500 and returns 100 * 100 / 500 = 20.
    	if(prc1 > prc2) {
    		x = prc1 - prc2;
    		menor = prc2;
    	} else {
    		x = prc2 - prc1;
    		menor = prc1;
    	}
    	
    	// diferenca em relacao ao menor valor
    	return regra_de_tres(menor, 100, x);
    }
    
    public double regra_de_tres(double menor, double base, double x){
    	
    	double valor = 0;
    	// A zero menor would divide by zero, so any zero argument yields 0; equal prices give x =
    	// 0 and therefore 0 percent.
    	if(menor != 0 && base != 0 && x != 0)
    	{
    		valor = x * base / menor;
    	}
    	return valor;
    	
    }
    /*===========================================
     * Metodo de comparação entre os produtos
	 *===========================================
    */
public void compara(double q1, double q2, double p1, double p2, String med1, String med2){

	// Prices are compared in cents, so a price of 3.00 becomes 300.
	double centavos1 = p1 * 100;
	double centavos2 = p2 * 100;
	
	double result=0.0d;
	// Example: 500 ml at 3.00 against 1 L at 5.00 makes q2 = 1000 and result = 300 * 1000 / 500 =
	// 600, product 1's price scaled to product 2's quantity. Because 600 > 500, product 2 wins
	// with a 20 percent advantage.
	if((med1.equals("ml") && med2.equals("L") ) || (med1.equals("g") && med2.equals("Kg"))){
		
		q2 = q2 * 1000;
		
		result = (centavos1 * q2) / q1;
	
		if (result> centavos2) 
		    melhor = "produto 2";
		else 
		   melhor = "produto 1";
		
		msgResultado(q1,q2,centavos1,centavos2,result);
		
		
	}else if ((med1.equals("L") && med2.equals("ml")) || (med1.equals("Kg") && med2.equals("g"))){
		
        q1 = q1 * 1000;		
		
		 result = (centavos2 * q1) / q2;
		 // Here result is product 2's price scaled to product 1's quantity, so the comparison is
		 // reversed: product 2 wins when it costs less than centavos1.
		 if (result< centavos1) 
	    	    melhor = "produto 2";
	    	else 
	    	   melhor = "produto 1";
		 
		 // result is the price of product 2, so it is compared with product 1
		 msgResultado(q1,q2,centavos2,centavos1,result);
	
	} else if(med1.equals(med2)){ // PARA MESMAS MEDIDAS FAZ ANALISE DIRETA
		
		// Same formula as the ml/L branch, with no unit scaling.
		result = (centavos1 * q2) / q1;
		
		if (result> centavos2) 
		    melhor = "produto 2";
		else 
		   melhor = "produto 1";
		
		msgResultado(q1,q2,centavos1,centavos2,result);
		
		
	}else{
		// Any unit pair not matched above, such as ml against g, cannot be compared.
		alert("Ops", med1 +" e "+med2+" não podem ser comparados", "Ok");
	}
	
}
public void msgResultado(double q1, double q2,double p1, double p2, double result){
	
	// Shows at most two decimals, e.g. 33.333 becomes "33.33" and 20.0 becomes "20".
	DecimalFormat decf = new DecimalFormat("#.##");
	// The quantities here are already scaled, so 1 L and 1000 ml at the same price count as
	// identical.
	if(q1 == q2 && p1 == p2){
		alert("", "Os dois produtos tem valores idênticos", "Ok");
		
	}else{
			double porcento = porcentagem(result,p2);
			// Different packs with the same unit price land here, e.g. 500 ml at 2.00 against 1 L
			// at 4.00 gives result 400 against 400.
			if(porcento == 0){
					alert("", "Os dois produtos tem a mesma vantagem", "Ok");
					
			}else{
				
				
				alert("Melhor Preço","O "+melhor+" é mais lucrativo com "+ decf.format(porcento)+"% de vantagem", "Ok");
			}
		
	}
	
	
}

public void alert(String title, String msg, String butao) {

	AlertDialog alert = new AlertDialog.Builder(Melhor_precoActivity.this)
			.create();
	alert.setTitle(title);
	alert.setMessage(msg);
	// The empty listener is enough, because an AlertDialog closes itself when one of its buttons
	// is pressed.
	alert.setButton(butao,
			new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog,
						int which) {

				}
			});
	
	alert.show();
}

}

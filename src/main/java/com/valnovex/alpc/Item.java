/*
 * Holds one sound entry: an id, two display texts, a raw resource name in archivo and a drawable
 * id. Both constructors that take arguments turn an image of -1 into R.drawable.play. setImagen
 * and the no-argument constructor do not, so imagen can be -1 or 0 through them.
 */
package com.valnovex.alpc;

/**
 * Clase que se utiliza para cada elemento del XML
 *
 */
public class Item {

	private int id;
	private String textoPrincipal;
	private String textoSecundario;
	/**
	 * MainActivity turns this name into a raw resource id with getIdentifier.
	 */
	private String archivo;
	private int imagen;
	
	public Item(){
		
	}
	public Item(int id,String textoPrincipal, String textoSecundario, String archivo ,int imagen){
		
		this.id=id;
		this.textoPrincipal=textoPrincipal;
		this.textoSecundario=textoSecundario;
		this.archivo=archivo;
		
		if (imagen!=-1)
			this.imagen=imagen;
		else this.imagen=R.drawable.play;
	}
	
	/**
	 * Leaves id at 0 and both archivo and textoSecundario null.
	 */
	public Item(String nombre,int imagen){
		
		super();
		
		if (imagen!=-1)
			this.imagen=imagen;
		else this.imagen=R.drawable.play;
		this.textoPrincipal=nombre;
	}

	public int getImagen() {
		return imagen;
	}

	public void setImagen(int imagen) {
		this.imagen = imagen;
	}

	public String getArchivo() {
		return archivo;
	}

	public int getId() {
		return id;
	}

	public String getTextoPrincipal() {
		return textoPrincipal;
	}

	public String getTextoSecundario() {
		return textoSecundario;
	}

	public void setArchivo(String archivo) {
		this.archivo = archivo;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTextoPrincipal(String textoPrincipal) {
		this.textoPrincipal = textoPrincipal;
	}

	public void setTextoSecundario(String textoSecundario) {
		this.textoSecundario = textoSecundario;
	}

}

/*
 * Carries one game's name, price, description, developer and image with no validation, and unset
 * text fields stay null while the price stays 0.0. The test compares games by reading these five
 * getters in the same order that setjuego takes them.
 */
package Logica;

public class juego {

    private String nombre;
    /**
     * The price is a double, so the test's boxed values 3.0, 10.0 and 25.5 compare equal through
     * Double.equals.
     */
    private double precio;
    private String descripcion;
    private String desarrollador;
    private String imagen;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public double getPrecio() {
        return precio;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDesarrollador() {
        return desarrollador;
    }

    public void setDesarrollador(String desarrollador) {
        this.desarrollador = desarrollador;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    /**
     * pone los cinco datos del juego en el orden en que buscar los lee
     */
    public void setjuego(String nombre, double precio, String descripcion, String desarrollador, String imagen) {
        // Every field is overwritten here, including any value set earlier through the single
        // setters.
        this.nombre = nombre;
        this.precio = precio;
        this.descripcion = descripcion;
        this.desarrollador = desarrollador;
        this.imagen = imagen;
    }
}

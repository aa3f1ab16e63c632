/*
 * Holds one comment row with its game id, text, client, date and total, as plain get/set fields
 * with no checks; the test reads comentarioXjuego results through these getters.
 */
package Logica;

public class comentario {

    private int id_juego;
    private String texto;
    private String cliente;
    private String fecha;
    /**
     * total is an int, so a comentario whose total was never set reports 0 rather than null.
     */
    private int total;

    public int getId_juego() {
        return id_juego;
    }

    public void setId_juego(int id_juego) {
        this.id_juego = id_juego;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

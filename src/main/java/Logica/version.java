/*
 * Holds one version row of a game, with its game id, version id, state, rejection reason,
 * ordenalta and size, as get/set fields that make no checks.
 */
package Logica;

public class version {

    private int id_juego;
    /**
     * The version id is a string such as "2.0", so lookups by it match text and not numbers.
     */
    private String id_version;
    private String estado;
    private String rechazo;
    private int ordenalta;
    /**
     * The size keeps its unit inside the text, as in "5MB", so it must be parsed before any
     * arithmetic.
     */
    private String tamaño;

    public int getId_juego() {
        return id_juego;
    }

    public void setId_juego(int id_juego) {
        this.id_juego = id_juego;
    }

    public String getId_version() {
        return id_version;
    }

    public void setId_version(String id_version) {
        this.id_version = id_version;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getRechazo() {
        return rechazo;
    }

    public void setRechazo(String rechazo) {
        this.rechazo = rechazo;
    }

    public int getOrdenalta() {
        return ordenalta;
    }

    public void setOrdenalta(int ordenalta) {
        this.ordenalta = ordenalta;
    }

    public String getTamaño() {
        return tamaño;
    }

    public void setTamaño(String tamaño) {
        this.tamaño = tamaño;
    }
}

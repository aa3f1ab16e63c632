/*
 * Holds a user profile's eight text fields: nick, email, type, first and last name, birth date,
 * image and web link, all kept as strings with no parsing or checks. A new perfil has every field
 * null, which the test relies on when verNick gets an unknown nick and getNick returns null.
 */
package Logica;

public class perfil {

    private String nick;
    private String email;
    /**
     * tipo is free text, and the test expects the values "Cliente" and "Desarrollador".
     */
    private String tipo;
    private String nombre;
    private String apellido;
    /**
     * The birth date stays text, and the test expects it in the form "1990-05-01".
     */
    private String fechanac;
    private String imagen;
    private String linkweb;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getFechanac() {
        return fechanac;
    }

    public void setFechanac(String fechanac) {
        this.fechanac = fechanac;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getLinkweb() {
        return linkweb;
    }

    public void setLinkweb(String linkweb) {
        this.linkweb = linkweb;
    }
}

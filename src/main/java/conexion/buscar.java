package conexion;

import Logica.comentario;
import Logica.juego;
import Logica.perfil;
import Logica.version;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data-access class for the perfil, juego, categoria, juegoxcategoria, compra, comentario,
 * version, reclamo and puntaje tables. Every method first calls conectarBase on the shared
 * conectar instance and stores its result in bd.resultado, so one buscar object runs one query at
 * a time.
 */
public class buscar {

    /**
     * This single conectar is shared by every method. A ResultSet returned by one method stays on
     * bd.resultado and is replaced when another method of the same instance runs, so the caller
     * must finish reading it before calling again.
     */
    conectar bd = new conectar();
  
    /**
     * este metodo verifica si el nick existe en la base de datos al momento de o registarse
     * @param ni es un nick
     * @return verdadero o falso
     */
    public boolean existeNick(String ni) {
        // Stays false when no row matches and also when the query throws, because the SQLException
        // below is only logged.
        boolean si = false;
        bd.conectarBase();
        String sql = "SELECT * FROM perfil WHERE nick=?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, ni);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                String res = bd.resultado.getString("nick");
                // Re-checks the column value in Java with case-sensitive String.equals. If the
                // database collation matched the nick ignoring case, the row is skipped and the
                // result stays false.
                if (res.equals(ni)) {
                    si = true;
                }
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }

        return si;
    }

    /**
     * este metodo verifica si la contraseña existe en la base de datos
     * @param con es una contraseña
     * @return verdadero o falso
     */
    public boolean existeContraseña(String con) {
        boolean si = false;
        bd.conectarBase();
        // The password is searched across all profiles with no nick condition. A true result means
        // some profile uses this password, not that it belongs to a given user.
        String sql = "SELECT * FROM perfil WHERE contraseña=?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, con);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                String res = bd.resultado.getString("contraseña");
                // Case-sensitive recheck as in existeNick. A SQL error also yields false, after
                // the exception is logged.
                if (res.equals(con)) {
                    si = true;
                }
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }

        return si;
    }

    /**
     * este metodo comprueba si el email existe en la base de datos
     * @param ni es un email
     * @return verdadero o falso
     */
    public boolean existeEmail(String ni) {
        boolean si = false;
        bd.conectarBase();
        String sql = "SELECT * FROM perfil WHERE email=?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, ni);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                String res = bd.resultado.getString("email");
                // Same pattern as existeNick: true only if some row's email is exactly equal to
                // ni. A SQL error is logged and returns false.
                if (res.equals(ni)) {
                    si = true;
                }
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }

        return si;
    }

    /**
     * este metodo verifica que el email y el nick existan en la base de datos
     * @param ni
     * @param em
     * @return un entero si existe devuelve 1
     */
    public int existeNickYemail(String ni, String em) {
        // Returns an int rather than a boolean: 1 if some row has both this nick and this email, 0
        // otherwise or on a SQL error.
        int s = 0;
        bd.conectarBase();
        String sql = "SELECT * FROM perfil WHERE nick=? AND email=?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, ni);
            ps.setString(2, em);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                String res = bd.resultado.getString("nick");
                String res1 = bd.resultado.getString("email");
                if (res.equals(ni) && res1.equals(em)) {
                    s = 1;
                }
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }

        return s;
    }

    /**
     * este metodo busca nick y trae los datos del perfil
     * @param ni es el nick
     * @return devuelve el perfil buscado
     */
    public perfil verNick(String ni) {
        // Returns an empty perfil rather than null when no row matches, so callers cannot tell
        // "not found" from a blank profile by null checks.
        perfil per = new perfil();
        bd.conectarBase();
        String sql = "SELECT * FROM perfil WHERE nick=?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, ni);
            bd.resultado = ps.executeQuery();
            // If several rows share the nick, each one overwrites the fields, so the last row read
            // wins.
            while (bd.resultado.next()) {
                per.setNick(bd.resultado.getString("nick"));
                per.setEmail(bd.resultado.getString("email"));
                per.setTipo(bd.resultado.getString("tipo"));
                per.setNombre(bd.resultado.getString("nombre"));
                per.setApellido(bd.resultado.getString("apellido"));
                per.setFechanac(bd.resultado.getString("fechanac"));
                per.setImagen(bd.resultado.getString("imagen"));
                per.setLinkweb(bd.resultado.getString("linkweb"));
            }

            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }

        return per;
    }

    /**
     * este metdo trae todos los nick registrado en tipo perfil
     * @return un resul set
     */
    public ResultSet verTodos() {
        // Returns the live ResultSet held in bd.resultado. If executeQuery fails, the previous
        // bd.resultado, possibly from an earlier query or null, is returned instead.
        bd.conectarBase();
        try {
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM perfil");
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    /**
     * este metodo trae los perfiles existente
     * @param ni es un nick a buscar
     * @return devuelve un perfil
     */
    public perfil verEspecifico(String ni) {
        perfil per = new perfil();
        bd.conectarBase();

        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT * FROM perfil WHERE nick=?");
            ps.setString(1, ni);
            bd.resultado = ps.executeQuery();

            while (bd.resultado.next()) {
                per.setNick(bd.resultado.getString("nick"));
                per.setEmail(bd.resultado.getString("email"));
                per.setTipo(bd.resultado.getString("tipo"));
                per.setNombre(bd.resultado.getString("nombre"));
                per.setApellido(bd.resultado.getString("apellido"));
                per.setImagen(bd.resultado.getString("imagen"));
                per.setFechanac(bd.resultado.getString("fechanac"));
                per.setLinkweb(bd.resultado.getString("linkweb"));
            }

            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }

        return per;
    }
/**
     * este metodo trae los nombres todas las categorias existentes
     * @return un resul set
     */
    
    public ResultSet traerCategorias() {
        bd.conectarBase();
        try {
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM categoria");
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    /**
     * este metodo devuelve un numero de un juego
     * @param no es un nombre de un juego
     * @return un numero 
     */
    public int traerJuegoEs(String no) {
        // 0 means no game has this exact name, or the query failed. Callers cannot tell these
        // cases apart from a real id of 0.
        int re  = 0;
        bd.conectarBase();

        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT id_juego FROM juego WHERE nombre=?");
            ps.setString(1, no);
            bd.resultado = ps.executeQuery();
            // With duplicate names, the id of the last row read is returned.
            while (bd.resultado.next()) {
                re = bd.resultado.getInt("id_juego");
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return re;
    }

    /**
     * este metodo es capta un numero de una categoria
     * @param ca es una descrpcion de categoria
     * @return un entero
     */
    
    public int idCategoria(String ca) {
        // Returns 0 when the category text is not found. This is the only lookup here, besides
        // JuegoCategoria and numeroJuego, that disconnects afterwards.
        int a = 0;
        bd.conectarBase();
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT * FROM categoria WHERE tipo=?");
            ps.setString(1, ca);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                a = bd.resultado.getInt("id_cat");
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Closes the connection after the value is copied out. This is possible because an int,
        // not a ResultSet, is returned.
        bd.desconectarBaseDeDatos();
        return a;
    }
/**
     * este metodo trae el numero de un juego de una categoria
     * @param nu es un nuemro de categoria 
     * @return un resul set
     */
    
    public ResultSet trerNumeroJuego(int nu) {
        bd.conectarBase();
        try {
            // The id is concatenated into the SQL. Since nu is an int, only digits and a sign can
            // appear.
            bd.resultado = bd.sentencia.executeQuery("SELECT id_juego FROM juegoXcategoria WHERE id_cat=" + nu + "");
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }
/**
     * este metodo trae el nombre de un juego que pertenece a una categoria
     * @param j es un numero que pertenece a un juego
     * @return un resul set
     */
    
    public ResultSet traerJuegoXcategoria(int j) {
        bd.conectarBase();
        try {
            bd.resultado = bd.sentencia.executeQuery("SELECT nombre FROM juego WHERE id_juego=" + j + "");
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }
/**
     * este metodo trae todos los juegos que estan asociado a una categoria
     * @param j es un numero de una categoria
     * @return un LinkelList de juegos
     */
    
    public LinkedList<juego> JuegoCategoria(int j) {
        // Builds the list fully before disconnecting, so the returned games stay usable after the
        // connection is closed. Empty on no match or on error.
        LinkedList<juego> lis = new LinkedList<juego>();

        bd.conectarBase();
        try {
            // Joins juegoxcategoria to juego. Both tables are selected with *, so same-named
            // columns such as id_juego appear twice.
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM "
                    + " juegoxcategoria,"
                    + "juego "
                    + "WHERE  juegoxcategoria.id_juego=juego.id_juego "
                    + "AND id_cat =" + j + "");
            while (bd.resultado.next()) {
                juego ju = new juego();
                ju.setNombre(bd.resultado.getString("nombre"));
                ju.setPrecio(bd.resultado.getDouble("precio"));
                ju.setDescripcion(bd.resultado.getString("descripcion"));
                ju.setDesarrollador(bd.resultado.getString("desarrollador"));
                ju.setImagen(bd.resultado.getString("imagen"));

                lis.add(ju);
            }
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Runs even after an SQLException, since the catch only logs.
        bd.desconectarBaseDeDatos();
        return lis;
    }

    /**
     * Same join as JuegoCategoria, but it hands back the open ResultSet instead of a list. For
     * that reason it must not disconnect.
     */
    public ResultSet JuegoCate(int j) {
        bd.conectarBase();
        try {
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM "
                    + " juegoxcategoria,"
                    + "juego "
                    + "WHERE  juegoxcategoria.id_juego=juego.id_juego "
                    + "AND id_cat =" + j + "");

        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    /**
     * este metodo trae lo que busca el usuario segun el texto pasado
     * @param ca es una descripcion de una categoria
     * @return un LinkedList con los juegos correspondientes
     */
    public LinkedList<juego> JuegoCategoriaNombre(String ca) {
        LinkedList<juego> lis = new LinkedList<juego>();

        bd.conectarBase();
        try {
            // Filters on tipo with no table prefix, so the value comes from whichever joined table
            // has that column.
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT * FROM "
                    + " juegoxcategoria,"
                    + "juego "
                    + "WHERE  juegoxcategoria.id_juego=juego.id_juego "
                    + "AND tipo =?");
            ps.setString(1, ca);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                juego ju = new juego();
                ju.setNombre(bd.resultado.getString("nombre"));
                ju.setPrecio(bd.resultado.getDouble("precio"));
                ju.setDescripcion(bd.resultado.getString("descripcion"));
                ju.setDesarrollador(bd.resultado.getString("desarrollador"));
                // Unlike JuegoCategoria, imagen is not copied, so games from this search have no
                // image set.
                lis.add(ju);
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return lis;
    }

    /**
     * este metodo trae el juego pasado en el nombre
     * @param no es una descipcion de juego
     * @return juego
     */
    public juego traerJuegoUn(String no) {
        juego ju = new juego();
        bd.conectarBase();
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT * FROM juego WHERE nombre=?");
            ps.setString(1, no);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                // setjuego takes name, price, description, developer and image in that order. With
                // duplicate names, the last row wins.
                ju.setjuego(bd.resultado.getString("nombre"), bd.resultado.getDouble("precio"), bd.resultado.getString("descripcion"), bd.resultado.getString("desarrollador"),
                        bd.resultado.getString("imagen"));
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
         return ju;
    }

    public ResultSet traerCat(int j) {
        bd.conectarBase();
        try {
            // Returns every categoria row linked to game j through juegoxcategoria. The result is
            // empty if the game has no categories.
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM categoria,"
                    + "juegoxcategoria WHERE"
                    + " categoria.id_cat=juegoxcategoria.id_cat AND "
                    + "juegoxcategoria.id_juego=" + j + "");
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }

        return bd.resultado;
    }

    /**
     * este metodo es para conseguir el numero de un juego segun el nombre pasado
     * @param nomj es el nombre de un juego
     * @return el numero de un juego
     */
    public int numeroJuego(String nomj) {
        int a = 0;
        bd.conectarBase();
        try {
            // Same lookup as traerJuegoEs, but it selects every column and disconnects before
            // returning the id. Returns 0 if the name is not found.
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT * FROM juego WHERE nombre=?");
            ps.setString(1, nomj);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                a = bd.resultado.getInt("id_juego");
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        bd.desconectarBaseDeDatos();
        return a;
    }

    /**
     * con este metodo se conseguira el nombre de una categoria segun el numero pasado
     * @param ca es el numero de una categoria
     * @return el nombre de una categoria
     */
    public String nombreCategoria(int ca) {
        bd.conectarBase();
        // Stays empty, not null, when the id does not exist.
        String res = "";
        try {
            bd.resultado = bd.sentencia.executeQuery("SELECT tipo FROM categoria WHERE id_cat=" + ca + "");
            while (bd.resultado.next()) {
                res = bd.resultado.getString("tipo");
            }
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return res;
    }

    public ResultSet verTodosJuegos() {
        bd.conectarBase();
        try {
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM juego");
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    public ArrayList<comentario> comentarioXjuego(int ju) {

        ArrayList<comentario> comen = new ArrayList<comentario>();
        // id_res = 0 selects the top-level comments. Replies carry the id of their parent in
        // id_res and are fetched by comentarioHijos.
        int a = 0;
        bd.conectarBase();
        try {
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM comentario WHERE id_juego=" + ju + " AND id_res=" + a + "");
            while (bd.resultado.next()) {
                comentario Comentario = new comentario();
                // The comment's own id_comen is stored through setId_juego. comentarioHijos reads
                // the same field to fetch the replies.
                Comentario.setId_juego(bd.resultado.getInt("id_comen"));
                Comentario.setTexto(bd.resultado.getString("texto"));
                Comentario.setCliente(bd.resultado.getString("cliente"));
                Comentario.setFecha(bd.resultado.getString("fechacom"));
                // puntaje is read from the comentario table itself, not from the puntaje table.
                Comentario.setTotal(bd.resultado.getInt("puntaje"));
                comen.add(Comentario);
            }
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }

        return comen;
    }

    public ArrayList<comentario> comentarioHijos(int re) {
        ArrayList<comentario> comen = new ArrayList<comentario>();
        bd.conectarBase();
        try {
            // Returns the direct replies of comment re, whatever the game. Nested replies need one
            // call per level.
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM comentario WHERE id_res=" + re + "");
            while (bd.resultado.next()) {
                comentario Comentario = new comentario();
                Comentario.setId_juego(bd.resultado.getInt("id_comen"));
                Comentario.setTexto(bd.resultado.getString("texto"));
                Comentario.setCliente(bd.resultado.getString("cliente"));
                Comentario.setFecha(bd.resultado.getString("fechacom"));
                Comentario.setTotal(bd.resultado.getInt("puntaje"));
                comen.add(Comentario);
            }
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return comen;
    }

    /**
     * este metodo dira si el cliente a comprado el juego pasado
     * @param ij es el numero de un juego
     * @param cl es un nick
     * @return falso o verdadero
     */
    public boolean existeCompra(int ij, String cl) {
        boolean si = false;
        bd.conectarBase();
        // The nick is bound as a parameter, while the int game id is concatenated. The statement
        // is therefore prepared anew on every call.
        String sql = "SELECT * FROM compra WHERE cliente=? AND id_juego=" + ij + "";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, cl);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                String res = bd.resultado.getString("cliente");
                // Any SQL error is logged and leaves the result false, as in
                // comprobarCompradores.
                if (res.equals(cl)) {
                    si = true;
                }
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
    }

        return si;
    }
/**
     * este metodo comprueba que exista ese juego en esa determianda categoria
     * @param ij es el numero de un juego
     * @param cl es un numero de categoria
     * @return falso o verdadero
     */
    
    public boolean existeJuegoCategoria(int ij, int cl) {
        boolean si = false;
        bd.conectarBase();
        // Both ids are ints, so the concatenated SQL cannot pick up text from the arguments.
        String sql = "SELECT * FROM juegoxcategoria WHERE id_cat=" + cl + " AND id_juego=" + ij + "";
        try {
            bd.resultado = bd.sentencia.executeQuery(sql);
            while (bd.resultado.next()) {
                int re = bd.resultado.getInt("id_juego");
                if (re == ij) {
                    si = true;
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
    }

        return si;
    }
/**
     * traera los compradores de un juego
     * @param ij es un numero de un juego
     * @return un resul set de perfil
     */
    
    
    
    public ResultSet traerCompradores(int ij) {
        bd.conectarBase();
        // Each row combines one purchase with the buyer's profile. A client who bought twice
        // appears twice.
        String sql = "SELECT * FROM compra,perfil WHERE compra.cliente=perfil.nick AND id_juego=" + ij + "";
        try {
            bd.resultado = bd.sentencia.executeQuery(sql);
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }
/**
     * comprueba que exista ese juego segun el nombre
     * @param ju es el nombre del juego
     * @return falso o verdadero
     */
    
    
    public boolean existeJuego(String ju) {
        boolean si = false;
        bd.conectarBase();
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT * FROM juego WHERE nombre=?");
            ps.setString(1, ju);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                String res = bd.resultado.getString("nombre");
                if (res.equals(ju)) {
                    si = true;
                }
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return si;
    }
/**
     * mostraas todos los perfiles que pertenecen a desarrollador
     * @return retonara un resul set
     */
    public ResultSet verTodoDesarrolladores() {
        // The match is exact against this literal, so the capitalization must equal the value
        // stored in perfil.tipo.
        String d = "Desarrollador";
        bd.conectarBase();
        try {
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM perfil WHERE tipo='" + d + "'");
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }
/**
     * chequea si existe esa categoria
     * @param ca es la descripcion de una categoria
     * @return falso o verdadero
     */
    
    
    public boolean existeCategoria(String ca) {
        boolean si = false;
        bd.conectarBase();
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT tipo FROM categoria WHERE tipo=?");
            ps.setString(1, ca);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                String res = bd.resultado.getString("tipo");
                if (res.equals(ca)) {
                    si = true;
                }
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return si;
    }
/**
     * mira si el cliente realizo la compra de un juego
     * @param ij es el numero de un juego
     * @param cl es un nik
     * @return falso o verdadero
     */
    
    
    public boolean comprobarCompradores(int ij, String cl) {
        boolean si = false;
        bd.conectarBase();
        // Same query as existeCompra.
        String sql = "SELECT * FROM compra WHERE cliente=? AND id_juego=" + ij + "";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, cl);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                String re = bd.resultado.getString("cliente");
                if (re.equals(cl)) {
                    si = true;
                }
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return si;
    }

    public juego traerJuegoxNumero(int nu) {
        juego ju = new juego();
        bd.conectarBase();
        try {
            // The numeric id is quoted as a string literal, so the database converts it when
            // comparing with id_juego.
            bd.resultado = bd.sentencia.executeQuery("SELECT * FROM juego WHERE id_juego='" + nu + "'");
            while (bd.resultado.next()) {
                ju.setjuego(bd.resultado.getString("nombre"), bd.resultado.getDouble("precio"), bd.resultado.getString("descripcion"), bd.resultado.getString("desarrollador"),
                        bd.resultado.getString("imagen"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ju;
    }
/**
     * traera la descripcion de un juego
     * @param nom es el nombre de un juego
     * @return la descipcion
     */
    
    public String traerDescripcion(String nom) {
        // Returns null, not an empty string, when no game has this name.
        String des = null;
        bd.conectarBase();
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement("SELECT descripcion FROM juego WHERE nombre=?");
            ps.setString(1, nom);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                des = bd.resultado.getString("descripcion");
            }
            ps.close();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return des;
    }

    public ResultSet juegoAutoNombre(String ju) {
        bd.conectarBase();
        String sql = "SELECT * FROM juego WHERE nombre like ?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            // Wraps the text in % so it matches anywhere in the name. Any % or _ typed by the user
            // still acts as a wildcard, and an empty string matches every game.
            ps.setString(1, "%" + ju + "%");
            bd.resultado = ps.executeQuery();
            ps.closeOnCompletion();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    /**
     * The ju argument is never used. The method always returns every game ordered by price from
     * highest to lowest.
     */
    public ResultSet juegoOrdenadoDesendente(String ju) {
        bd.conectarBase();
        String sql = "SELECT *\n"
                + "FROM `juego`\n"
                + "ORDER BY precio DESC";
        try {
            bd.resultado = bd.sentencia.executeQuery(sql);
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    public ResultSet juegosPrecioMenorTres(String ju) {
        bd.conectarBase();
        String sql = "SELECT *\n"
                + "FROM `juego`\n"
                + "WHERE `nombre` LIKE ?\n"
                + "AND `precio` <=3";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, "%" + ju + "%");
            bd.resultado = ps.executeQuery();
            ps.closeOnCompletion();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    public ResultSet juegosPrecioMenorDiez(String ju) {
        bd.conectarBase();
        String sql = "SELECT *\n"
                + "FROM `juego`\n"
                + "WHERE `precio` >=3\n"
                + "AND `precio` <=10 AND nombre like ?";

        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, "%" + ju + "%");
            bd.resultado = ps.executeQuery();
            ps.closeOnCompletion();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    public ResultSet juegosPrecioMayorDies(String ju) {
        bd.conectarBase();
        String sql = "SELECT *\n"
                + "FROM `juego`\n"
                + "WHERE `precio` >10 AND nombre like ?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, "%" + ju + "%");
            bd.resultado = ps.executeQuery();
            ps.closeOnCompletion();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    public ResultSet juegoXdesarrollador(String des) {
        bd.conectarBase();
        String sql = "SELECT *\n"
                + "FROM `juego`\n"
                + "WHERE desarrollador=?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, des);
            bd.resultado = ps.executeQuery();
            ps.closeOnCompletion();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    public ResultSet juegoXcliente(String des) {
        bd.conectarBase();
        // A game appears once per purchase by this client.
        String sql = "SELECT * FROM juego,compra WHERE juego.id_juego=compra.id_juego AND compra.cliente=?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, des);
            bd.resultado = ps.executeQuery();
            ps.closeOnCompletion();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    public ResultSet traerJuegoVersionAprobada() {
        // Despite the method name, this selects versions whose estado is "Pendiente". SQL errors
        // are logged.
        String a = "Pendiente";
        bd.conectarBase();
        String sql = "SELECT * FROM version, juego WHERE version.id_juego=juego.id_juego AND version.estado='" + a + "'";
        try {
            bd.resultado = bd.sentencia.executeQuery(sql);
        } catch (SQLException e) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, e);
        }
        return bd.resultado;
    }

    public ResultSet traerVersiones(int in) {
        bd.conectarBase();
        String sql = "SELECT * FROM version WHERE id_juego=" + in + "";
        try {
            bd.resultado = bd.sentencia.executeQuery(sql);
        } catch (SQLException e) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, e);
        }
        return bd.resultado;
    }

    /**
     * id_version is bound as a string. If no row matches, an empty version object is returned.
     */
    public version traerVersionesEspecifica(String ver) {
        version ve = new version();
        bd.conectarBase();
        String sql = "SELECT * FROM version WHERE id_version=?";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, ver);
            bd.resultado = ps.executeQuery();
            while (bd.resultado.next()) {
                ve.setId_juego(bd.resultado.getInt("id_juego"));
                ve.setId_version(bd.resultado.getString("id_version"));
                ve.setEstado(bd.resultado.getString("estado"));
                ve.setRechazo(bd.resultado.getString("rechazo"));
                ve.setOrdenalta(bd.resultado.getInt("ordenalta"));
                ve.setTamaño(bd.resultado.getString("tamaño"));
            }
            ps.close();
        } catch (SQLException e) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, e);
        }
        return ve;
    }

    public ResultSet juegoXventas(String jue) {
        bd.conectarBase();
        // The purchase count is aliased as id_juego, so in this result the id_juego column holds
        // the number of sales, not an id. Games with no purchases are left out by the inner join.
        String sql = "SELECT juego.nombre, juego.imagen,juego.precio, count( * ) AS id_juego\n"
                + "FROM compra, juego\n"
                + "WHERE compra.id_juego = juego.id_juego\n"
                + "AND juego.nombre like ?\n"
                + "GROUP BY compra.id_juego\n"
                + "ORDER BY count( * ) DESC";
        try {
            PreparedStatement ps = bd.sentencia.getConnection().prepareStatement(sql);
            ps.setString(1, "%" + jue + "%");
            bd.resultado = ps.executeQuery();
            ps.closeOnCompletion();
        } catch (SQLException ex) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, ex);
        }
        return bd.resultado;
    }

    public ResultSet traerReclamos(int in) {
        bd.conectarBase();
        // Like traerPuntaje below, errors are only logged. The caller may then get the previous
        // query's ResultSet.
        String sql = "SELECT * FROM reclamo WHERE id_juego="+in+"";
        try {
            bd.resultado = bd.sentencia.executeQuery(sql);
        } catch (SQLException e) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, e);
        }
        return bd.resultado;
    }

    public ResultSet traerPuntaje(int in) {
        bd.conectarBase();
        String sql = "SELECT * FROM puntaje WHERE id_juego="+in+"";
        try {
            bd.resultado = bd.sentencia.executeQuery(sql);
        } catch (SQLException e) {
            Logger.getLogger(buscar.class.getName()).log(Level.SEVERE, null, e);
        }
        return bd.resultado;
    }
    
}

package conexion;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Conexion a la base de datos juegos que comparte cada metodo de buscar. Los datos de acceso
 * se cambian en url, usuario y clave.
 */
public class conectar {

    String url = "jdbc:mariadb://localhost:3306/juegos";
    String usuario = "root";
    String clave = "";

    Connection conexion;
    Statement sentencia;
    ResultSet resultado;

    /**
     * abre la conexion y la sentencia si no hay una abierta; si la hay, la deja como esta
     */
    public void conectarBase() {
        try {
            // isClosed is checked as well as null, so a connection closed by
            // desconectarBaseDeDatos is reopened instead of reused.
            if (conexion == null || conexion.isClosed()) {
                conexion = DriverManager.getConnection(url, usuario, clave);
                // A new statement goes with each new connection, because statements of a closed
                // connection cannot run.
                sentencia = conexion.createStatement();
            }
        } catch (SQLException ex) {
            // On failure conexion and sentencia keep their previous values, possibly null; the
            // error is only logged.
            Logger.getLogger(conectar.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * cierra la conexion; el proximo conectarBase abre una nueva
     */
    public void desconectarBaseDeDatos() {
        try {
            if (conexion != null) {
                // sentencia and resultado are not reset; JDBC closes them together with the
                // connection.
                conexion.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(conectar.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}

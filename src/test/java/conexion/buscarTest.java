/*
 * Runs each query of buscar against a local MariaDB that is loaded once from the juegos.sql and
 * datos.sql resources, then checks the answers against known rows. Helper methods turn ResultSets
 * and model objects into lists of strings or values, so one assertion can compare whole rows.
 * Results are sorted first, except where the order itself is what is being checked. Later tests
 * cover unknown input, which should give empty, zero, null or false answers, and many calls in a
 * row.
 */
package conexion;

import Logica.comentario;
import Logica.juego;
import Logica.perfil;
import Logica.version;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Cada trabajo de buscar contra MariaDB: carga juegos.sql y datos.sql y consulta como lo hace
 * un programa que usa la biblioteca.
 */
public class buscarTest {

    /**
     * Each constant is in the field order that ficha produces. The prices 3.0, 10.0 and 25.5 sit
     * on the edges of the price bands tested below.
     */
    static final List<Object> AJEDREZ = List.of("Ajedrez", 3.0, "Juego de mesa", "dev", "ajedrez.png");
    static final List<Object> CARRERAS = List.of("Carreras", 10.0, "Autos veloces", "dev", "carreras.png");
    static final List<Object> AVENTURA = List.of("Aventura", 25.5, "Mundo abierto", "eva", "aventura.png");

    /**
     * JUnit makes a new test instance for each method by default, so each test gets its own
     * buscar.
     */
    buscar bu = new buscar();

    /**
     * This runs once before every test, and JUnit requires the method to be static.
     */
    @BeforeAll
    static void cargarBase() throws SQLException, IOException {
        // The URL names no database, so the scripts can create it, and allowMultiQueries lets a
        // single execute run many statements.
        try (Connection con = DriverManager.getConnection("jdbc:mariadb://localhost:3306/?allowMultiQueries=true", "root", "");
                Statement st = con.createStatement()) {
            // The two scripts are joined as they are, so juegos.sql has to end its last statement
            // with a terminator or it would run into the first statement of datos.sql.
            st.execute(leer("/juegos.sql") + leer("/datos.sql"));
        }
    }

    static String leer(String recurso) throws IOException {
        // A resource missing from the classpath gives null here, and the readAllBytes call then
        // fails with a NullPointerException.
        try (InputStream in = buscarTest.class.getResourceAsStream(recurso)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** las filas que quedan en rs, cada una con los valores de columnas separados por espacios */
    static List<String> columna(ResultSet rs, String... columnas) throws SQLException {
        List<String> filas = new ArrayList<>();
        // This consumes the ResultSet, so a second call on the same rs returns an empty list.
        while (rs.next()) {
            List<String> valores = new ArrayList<>();
            for (String c : columnas) {
                valores.add(rs.getString(c));
            }
            // For example, the columns nombre and id_juego on the Carreras row give "Carreras 2".
            // String.join writes a null column as "null".
            filas.add(String.join(" ", valores));
        }
        return filas;
    }

    static List<String> ordenada(ResultSet rs, String... columnas) throws SQLException {
        // The sort compares text, so ids would order "10" before "3". That is harmless while the
        // ids have one digit.
        return columna(rs, columnas).stream().sorted().toList();
    }

    static List<Object> ficha(juego ju) {
        // Arrays.asList accepts null elements, unlike List.of, so a juego with unset fields can
        // still be compared.
        return Arrays.asList(ju.getNombre(), ju.getPrecio(), ju.getDescripcion(), ju.getDesarrollador(), ju.getImagen());
    }

    static List<List<Object>> fichas(Collection<juego> lis) {
        // Sorting by name makes the comparison independent of query order. A null name would throw
        // here.
        return lis.stream().map(buscarTest::ficha).sorted((a, b) -> a.get(0).toString().compareTo(b.get(0).toString())).toList();
    }

    static List<String> datos(perfil per) {
        return Arrays.asList(per.getNick(), per.getEmail(), per.getTipo(), per.getNombre(), per.getApellido(),
                per.getFechanac(), per.getImagen(), per.getLinkweb());
    }

    @Test
    void registro() {
        assertTrue(bu.existeNick("ana"));
        assertTrue(bu.existeEmail("ana@mail.com"));
        assertTrue(bu.existeContraseña("clave1"));
        // An int is returned, and 1 means that this nick and this email belong together.
        assertEquals(1, bu.existeNickYemail("ana", "ana@mail.com"));
    }

    @Test
    void perfiles() throws SQLException {
        assertEquals(List.of("ana", "ana@mail.com", "Cliente", "Ana", "Perez", "1990-05-01", "ana.png", "ana.com"),
                datos(bu.verNick("ana")));
        assertEquals(List.of("dev", "dev@mail.com", "Desarrollador", "Dario", "Gomez", "1985-01-02", "dev.png", "dev.com"),
                datos(bu.verEspecifico("dev")));
        assertEquals(List.of("ana", "dev", "eva"), ordenada(bu.verTodos(), "nick"));
        assertEquals(List.of("dev", "eva"), ordenada(bu.verTodoDesarrolladores(), "nick"));
    }

    @Test
    void categorias() throws SQLException {
        assertEquals(List.of("Carreras", "Estrategia", "Vacia"), ordenada(bu.traerCategorias(), "tipo"));
        assertEquals(2, bu.idCategoria("Carreras"));
        assertTrue(bu.existeCategoria("Estrategia"));
        assertEquals("Estrategia", bu.nombreCategoria(1));
        // Game 3 is in category 1 (see trerNumeroJuego(1) below), so traerCat takes a game id and
        // should give that game's category name.
        assertEquals(List.of("Estrategia"), ordenada(bu.traerCat(3), "tipo"));
    }

    @Test
    void juegosDeCategoria() throws SQLException {
        assertEquals(List.of("1", "3"), ordenada(bu.trerNumeroJuego(1), "id_juego"));
        assertEquals(List.of("Aventura"), columna(bu.traerJuegoXcategoria(3), "nombre"));
        assertEquals(List.of(AJEDREZ, AVENTURA), fichas(bu.JuegoCategoria(1)));
        assertEquals(List.of("Ajedrez", "Aventura"), ordenada(bu.JuegoCate(1), "nombre"));
        assertEquals(List.of("Carreras"), bu.JuegoCategoriaNombre("Carreras").stream().map(juego::getNombre).toList());
        assertTrue(bu.existeJuegoCategoria(3, 1));
    }

    @Test
    void unJuego() throws SQLException {
        assertEquals(2, bu.traerJuegoEs("Carreras"));
        assertEquals(3, bu.numeroJuego("Aventura"));
        assertEquals(AJEDREZ, ficha(bu.traerJuegoUn("Ajedrez")));
        assertEquals(CARRERAS, ficha(bu.traerJuegoxNumero(2)));
        assertTrue(bu.existeJuego("Aventura"));
        assertEquals("Autos veloces", bu.traerDescripcion("Carreras"));
        assertEquals(List.of("Ajedrez", "Aventura", "Carreras"), ordenada(bu.verTodosJuegos(), "nombre"));
    }

    @Test
    void busquedaYfiltros() throws SQLException {
        // The text "re" matches inside a name, so it finds Ajedrez and Carreras but not Aventura.
        assertEquals(List.of("Ajedrez", "Carreras"), ordenada(bu.juegoAutoNombre("re"), "nombre"));
        // No sorting here, because the descending price order 25.5, 10.0, 3.0 is what is being
        // tested.
        assertEquals(List.of("Aventura", "Carreras", "Ajedrez"), columna(bu.juegoOrdenadoDesendente(""), "nombre"));
        // las tres bandas de precio se tocan en 3 y en 10
        assertEquals(List.of("Ajedrez"), ordenada(bu.juegosPrecioMenorTres(""), "nombre"));
        assertEquals(List.of("Ajedrez", "Carreras"), ordenada(bu.juegosPrecioMenorDiez(""), "nombre"));
        // Carreras at 10.0 appears under ten but not in this list.
        assertEquals(List.of("Aventura"), ordenada(bu.juegosPrecioMayorDies(""), "nombre"));
        // The name filter works together with the price band, so "rre" leaves only Carreras.
        assertEquals(List.of("Carreras"), ordenada(bu.juegosPrecioMenorDiez("rre"), "nombre"));
        assertEquals(List.of("Ajedrez", "Carreras"), ordenada(bu.juegoXdesarrollador("dev"), "nombre"));
        // id_juego trae el numero de ventas
        assertEquals(List.of("Carreras 2", "Ajedrez 1"), columna(bu.juegoXventas(""), "nombre", "id_juego"));
    }

    @Test
    void compras() throws SQLException {
        assertTrue(bu.existeCompra(2, "eva"));
        assertTrue(bu.comprobarCompradores(1, "ana"));
        assertEquals(List.of("ana ana@mail.com", "eva eva@mail.com"), ordenada(bu.traerCompradores(2), "nick", "email"));
        assertEquals(List.of("Ajedrez", "Carreras"), ordenada(bu.juegoXcliente("ana"), "nombre"));
    }

    @Test
    void comentarios() {
        // Only one comment is expected for game 1, while its reply comes separately from
        // comentarioHijos.
        ArrayList<comentario> principales = bu.comentarioXjuego(1);
        assertEquals(1, principales.size());
        comentario co = principales.get(0);
        assertEquals(Arrays.asList(1, "Buen juego", "ana", "2026-01-01", 4),
                Arrays.asList(co.getId_juego(), co.getTexto(), co.getCliente(), co.getFecha(), co.getTotal()));
        // The reply is looked up by the parent's id_juego, which is 1 here.
        assertEquals(List.of("Gracias"), bu.comentarioHijos(co.getId_juego()).stream().map(comentario::getTexto).toList());
    }

    @Test
    void versiones() throws SQLException {
        // traerVersiones(1) lists 1.0 and 1.1 but only 1.1 appears here, so 1.0 does not count as
        // approved.
        assertEquals(List.of("1.1 Ajedrez"), ordenada(bu.traerJuegoVersionAprobada(), "id_version", "nombre"));
        assertEquals(List.of("1.0", "1.1"), ordenada(bu.traerVersiones(1), "id_version"));
        version ve = bu.traerVersionesEspecifica("2.0");
        // A rejected version keeps its reason, and its ordenalta and size are still read.
        assertEquals(Arrays.asList(2, "2.0", "Rechazada", "Falla al iniciar", 1, "5MB"),
                Arrays.asList(ve.getId_juego(), ve.getId_version(), ve.getEstado(), ve.getRechazo(), ve.getOrdenalta(), ve.getTamaño()));
    }

    @Test
    void reclamosYpuntajes() throws SQLException {
        assertEquals(List.of("ana No carga"), columna(bu.traerReclamos(1), "cliente", "texto"));
        assertEquals(List.of("ana 5"), columna(bu.traerPuntaje(1), "cliente", "puntaje"));
    }

    @Test
    void loQueNoExisteDaVacio() {
        assertFalse(bu.existeNick(""));
        assertFalse(bu.existeEmail("nadie@mail.com"));
        assertFalse(bu.existeContraseña("otra"));
        // A nick and email that belong to different users give 0.
        assertEquals(0, bu.existeNickYemail("ana", "dev@mail.com"));
        // An unknown nick still returns a perfil object, with only its fields null.
        assertNull(bu.verNick("nadie").getNick());
        assertEquals(0, bu.traerJuegoEs("Nada"));
        assertNull(bu.traerJuegoUn("Nada").getNombre());
        assertNull(bu.traerDescripcion("Nada"));
        assertFalse(bu.existeJuego("Nada"));
        assertEquals(0, bu.idCategoria("Nada"));
        assertFalse(bu.existeCategoria("Nada"));
        // An unknown category id gives an empty string and not null.
        assertEquals("", bu.nombreCategoria(99));
        assertTrue(bu.JuegoCategoria(3).isEmpty());
        assertFalse(bu.existeJuegoCategoria(2, 1));
        assertFalse(bu.existeCompra(3, "ana"));
        assertNull(bu.traerVersionesEspecifica("9.9").getId_version());
    }

    @Test
    void siguePorDespuesDeDesconectar() {
        assertEquals(2, bu.numeroJuego("Carreras"));
        assertEquals("Carreras", bu.traerJuegoUn("Carreras").getNombre());
        // Each call must leave the connection usable or reopen it, as conectarBase does when the
        // connection is closed, so 300 calls in a row keep answering true.
        for (int i = 0; i < 300; i++) {
            assertTrue(bu.existeNick("ana"));
        }
    }
}

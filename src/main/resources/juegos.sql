-- Esquema de la base de datos juegos que consulta conexion.buscar.
-- Se carga con: mariadb < src/main/resources/juegos.sql (se puede volver a cargar).
SET NAMES utf8mb4;
CREATE DATABASE IF NOT EXISTS juegos CHARACTER SET utf8mb4;
USE juegos;

CREATE TABLE IF NOT EXISTS perfil (
    nick VARCHAR(50) PRIMARY KEY,
    contraseña VARCHAR(100),
    email VARCHAR(100),
    tipo VARCHAR(20),
    nombre VARCHAR(50),
    apellido VARCHAR(50),
    fechanac DATE,
    imagen VARCHAR(255),
    linkweb VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS juego (
    id_juego INT AUTO_INCREMENT PRIMARY KEY,
    nombre VARCHAR(100),
    precio DOUBLE,
    descripcion TEXT,
    desarrollador VARCHAR(50),
    imagen VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS categoria (
    id_cat INT AUTO_INCREMENT PRIMARY KEY,
    tipo VARCHAR(50)
);

-- tipo repite el texto de la categoria: JuegoCategoriaNombre filtra por el.
CREATE TABLE IF NOT EXISTS juegoxcategoria (
    id_juego INT,
    id_cat INT,
    tipo VARCHAR(50)
);

-- trerNumeroJuego lee la tabla con X mayuscula.
CREATE OR REPLACE VIEW juegoXcategoria AS SELECT * FROM juegoxcategoria;

CREATE TABLE IF NOT EXISTS compra (
    cliente VARCHAR(50),
    id_juego INT
);

-- id_res es 0 en un comentario principal, o el id_comen al que responde.
CREATE TABLE IF NOT EXISTS comentario (
    id_comen INT AUTO_INCREMENT PRIMARY KEY,
    id_juego INT,
    id_res INT DEFAULT 0,
    cliente VARCHAR(50),
    texto TEXT,
    fechacom DATE,
    puntaje INT
);

CREATE TABLE IF NOT EXISTS version (
    id_version VARCHAR(20),
    id_juego INT,
    estado VARCHAR(20),
    rechazo TEXT,
    ordenalta INT,
    tamaño VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS reclamo (
    id_juego INT,
    cliente VARCHAR(50),
    texto TEXT
);

CREATE TABLE IF NOT EXISTS puntaje (
    id_juego INT,
    cliente VARCHAR(50),
    puntaje INT
);

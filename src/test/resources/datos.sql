-- Datos de prueba: se cargan sobre juegos.sql antes de los tests.
USE juegos;
DELETE FROM perfil; DELETE FROM juego; DELETE FROM categoria; DELETE FROM juegoxcategoria;
DELETE FROM compra; DELETE FROM comentario; DELETE FROM version; DELETE FROM reclamo; DELETE FROM puntaje;

INSERT INTO perfil VALUES
    ('ana', 'clave1', 'ana@mail.com', 'Cliente', 'Ana', 'Perez', '1990-05-01', 'ana.png', 'ana.com'),
    ('dev', 'clave2', 'dev@mail.com', 'Desarrollador', 'Dario', 'Gomez', '1985-01-02', 'dev.png', 'dev.com'),
    ('eva', 'clave3', 'eva@mail.com', 'Desarrollador', 'Eva', 'Sosa', '1992-03-04', 'eva.png', 'eva.com');
INSERT INTO juego VALUES
    (1, 'Ajedrez', 3, 'Juego de mesa', 'dev', 'ajedrez.png'),
    (2, 'Carreras', 10, 'Autos veloces', 'dev', 'carreras.png'),
    (3, 'Aventura', 25.5, 'Mundo abierto', 'eva', 'aventura.png');
INSERT INTO categoria VALUES (1, 'Estrategia'), (2, 'Carreras'), (3, 'Vacia');
INSERT INTO juegoxcategoria VALUES (1, 1, 'Estrategia'), (2, 2, 'Carreras'), (3, 1, 'Estrategia');
INSERT INTO compra VALUES ('ana', 2), ('eva', 2), ('ana', 1);
INSERT INTO comentario VALUES
    (1, 1, 0, 'ana', 'Buen juego', '2026-01-01', 4),
    (2, 1, 1, 'dev', 'Gracias', '2026-01-02', 0);
INSERT INTO version VALUES
    ('1.0', 1, 'Aprobada', '', 1, '10MB'),
    ('1.1', 1, 'Pendiente', '', 2, '12MB'),
    ('2.0', 2, 'Rechazada', 'Falla al iniciar', 1, '5MB');
INSERT INTO reclamo VALUES (1, 'ana', 'No carga');
INSERT INTO puntaje VALUES (1, 'ana', 5);

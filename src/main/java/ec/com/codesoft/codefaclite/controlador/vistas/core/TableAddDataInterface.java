package ec.com.codesoft.codefaclite.controlador.vistas.core;

/**
 * Da los titulos de las columnas y los valores de la fila de un dato
 */
public interface TableAddDataInterface<T> {

    String[] getTitulos();

    Object[] getFila(T dato);
}

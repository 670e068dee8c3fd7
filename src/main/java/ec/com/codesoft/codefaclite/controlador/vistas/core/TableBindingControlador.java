package ec.com.codesoft.codefaclite.controlador.vistas.core;

/**
 * Recibe el dato de la fila que se marca o desmarca en la tabla
 */
public interface TableBindingControlador<T> {

    void seleccionar(T dato, boolean seleccionado);
}

package ec.com.codesoft.codefaclite.controlador.aplicacion;

import javax.swing.JInternalFrame;

/**
 * Base de las pantallas que abre la ventana principal
 */
public abstract class ControladorCodefacInterface extends JInternalFrame {

    /**
     * Graba el trabajo de la pantalla, lo llama el boton Grabar de la ventana principal.
     */
    public abstract void grabar();
}

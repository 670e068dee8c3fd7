package ec.com.codesoft.codefaclite.controlador.aplicacion;

import ec.com.codesoft.codefaclite.inventario.datos.ProductoArchivo;
import ec.com.codesoft.codefaclite.inventario.model.UtilidadPrecioModel;

import java.awt.BorderLayout;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * Abre la ventana principal con la pantalla de utilidad y precio sobre el archivo de productos
 * que da el primer argumento.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        JDesktopPane escritorio = new JDesktopPane();
        JButton btnGrabar = new JButton("Grabar");
        btnGrabar.addActionListener(e -> {
            if (escritorio.getSelectedFrame() instanceof ControladorCodefacInterface) {
                ((ControladorCodefacInterface) escritorio.getSelectedFrame()).grabar();
            }
        });
        JFrame ventana = new JFrame("Inventario");
        ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ventana.add(btnGrabar, BorderLayout.NORTH);
        ventana.add(escritorio, BorderLayout.CENTER);
        ventana.setSize(1100, 650);
        UtilidadPrecioModel pantalla = new UtilidadPrecioModel(new ProductoArchivo(Paths.get(args.length > 0 ? args[0] : "productos.csv")));
        escritorio.add(pantalla);
        pantalla.setVisible(true);
        ventana.setVisible(true);
        pantalla.setSelected(true);
    }
}

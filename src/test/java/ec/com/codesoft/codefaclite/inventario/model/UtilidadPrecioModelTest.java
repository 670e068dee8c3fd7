package ec.com.codesoft.codefaclite.inventario.model;

import ec.com.codesoft.codefaclite.controlador.vista.inventario.UtilidadPrecioModelControlador.CostoCalculoEnum;
import ec.com.codesoft.codefaclite.inventario.datos.Producto;
import ec.com.codesoft.codefaclite.inventario.datos.ProductoArchivo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UtilidadPrecioModelTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private Path archivo;
    private UtilidadPrecioModel pantalla;

    @Before
    public void abrir() throws Exception {
        archivo = carpeta.newFile("productos.csv").toPath();
        Files.write(archivo, Arrays.asList("nombre;costoPromedio;costoUltimo;pvp1;pvp2;pvp3;pvp4;pvp5;pvp6",
                "Arroz;9.99;0.10;1.00;2.00;3.00;4.00;5.00;6.00",
                "Azucar;1.00;1.00;1.10;1.00;1.00;1.00;1.00;1.00",
                "Sal;2.00;2.00;2.00;2.00;2.00;2.00;2.00;2.00"));
        pantalla = new UtilidadPrecioModel(new ProductoArchivo(archivo));
    }

    @Test
    public void actualizarParametrosCalculaLosPreciosConElCostoElegido() {
        pantalla.getSpnPvp1().setValue(5);
        pantalla.getSpnPvp6().setValue(100);
        pantalla.getCmbCalcularCosto().setSelectedItem(CostoCalculoEnum.COSTO_ULTIMO);
        pantalla.getBtnFiltrar().doClick();

        JTable tabla = pantalla.getTblProductos();
        assertEquals("0.10", tabla.getValueAt(0, 2).toString());
        assertEquals("0.11", tabla.getValueAt(0, 3).toString());
        assertEquals("2.00", tabla.getValueAt(0, 4).toString());
        assertEquals("0.20", tabla.getValueAt(0, 8).toString());
    }

    @Test
    public void elFiltroDejaLosProductosConEseNombreYSinFiltroTodos() {
        Producto filtro = new Producto();
        filtro.setNombre("aZ");
        pantalla.getControlador().setProductoFiltro(filtro);
        pantalla.getBtnFiltrar().doClick();

        assertEquals("aZ", pantalla.getTxtProducto().getText());
        assertEquals(1, pantalla.getTblProductos().getRowCount());
        assertEquals("Azucar", pantalla.getTblProductos().getValueAt(0, 1));

        pantalla.getControlador().setProductoFiltro(null);
        pantalla.getBtnFiltrar().doClick();
        assertEquals("", pantalla.getTxtProducto().getText());
        assertEquals(3, pantalla.getTblProductos().getRowCount());
    }

    @Test
    public void pendientesActualizarDejaLosProductosCuyoPrecioCambia() {
        pantalla.getSpnPvp1().setValue(10);
        pantalla.getChkPendientesActualizar().doClick();
        pantalla.getBtnFiltrar().doClick();

        assertEquals(2, pantalla.getTblProductos().getRowCount());
        assertEquals("Arroz", pantalla.getTblProductos().getValueAt(0, 1));
        assertEquals("Sal", pantalla.getTblProductos().getValueAt(1, 1));
    }

    @Test
    public void grabarEscribeSoloLosProductosMarcados() throws Exception {
        List<String> antes = Files.readAllLines(archivo);
        pantalla.getSpnPvp2().setValue(50);
        pantalla.getBtnFiltrar().doClick();
        pantalla.getTblProductos().setValueAt(true, 1, 0);
        pantalla.grabar();

        List<String> despues = Files.readAllLines(archivo);
        assertEquals(Arrays.asList(antes.get(0), antes.get(1), "Azucar;1.00;1.00;1.10;1.50;1.00;1.00;1.00;1.00", antes.get(3)), despues);
        assertEquals("1.50", pantalla.getTblProductos().getValueAt(1, 4).toString());
    }

    @Test
    public void seleccionarTodoGrabaTodosLosProductos() throws Exception {
        pantalla.getSpnPvp3().setValue(50);
        pantalla.getBtnFiltrar().doClick();
        pantalla.getCmbSeleccionarTodo().doClick();
        pantalla.grabar();

        assertEquals(Arrays.asList("nombre;costoPromedio;costoUltimo;pvp1;pvp2;pvp3;pvp4;pvp5;pvp6",
                "Arroz;9.99;0.10;1.00;2.00;14.99;4.00;5.00;6.00",
                "Azucar;1.00;1.00;1.10;1.00;1.50;1.00;1.00;1.00",
                "Sal;2.00;2.00;2.00;2.00;3.00;2.00;2.00;2.00"), Files.readAllLines(archivo));
    }

    @Test
    public void seleccionarTodoDesmarcaOtraVezCadaFila() {
        JTable tabla = pantalla.getTblProductos();
        tabla.setValueAt(true, 0, 0);
        pantalla.getCmbSeleccionarTodo().doClick();
        assertEquals(3, pantalla.getControlador().getProductoSeleccionadoList().size());

        pantalla.getCmbSeleccionarTodo().doClick();
        for (int fila = 0; fila < tabla.getRowCount(); fila++) {
            assertEquals(false, tabla.getValueAt(fila, 0));
        }
        assertTrue(pantalla.getControlador().getProductoSeleccionadoList().isEmpty());
    }
}

package ec.com.codesoft.codefaclite.inventario.model;

import ec.com.codesoft.codefaclite.controlador.vista.inventario.UtilidadPrecioModelControlador;
import ec.com.codesoft.codefaclite.controlador.vistas.core.TableAddDataInterface;
import ec.com.codesoft.codefaclite.controlador.vistas.core.VistaBinding;
import ec.com.codesoft.codefaclite.inventario.datos.Producto;
import ec.com.codesoft.codefaclite.inventario.datos.ProductoArchivo;
import ec.com.codesoft.codefaclite.inventario.panel.UtilidadPrecioPanel;

/**
 * Pantalla de utilidad y precio de producto
 */
public class UtilidadPrecioModel extends UtilidadPrecioPanel {

    private final UtilidadPrecioModelControlador controlador;

    private final TableAddDataInterface<Producto> tableBindingAddData = new TableAddDataInterface<Producto>() {
        @Override
        public String[] getTitulos() {
            return new String[]{"Producto", "Costo", "Pvp1", "Pvp2", "Pvp3", "Pvp4", "Pvp5", "Pvp6"};
        }

        @Override
        public Object[] getFila(Producto producto) {
            return new Object[]{producto.getNombre(), controlador.getCostoCalculoEnum().getCosto(producto), producto.getPvp1(),
                producto.getPvp2(), producto.getPvp3(), producto.getPvp4(), producto.getPvp5(), producto.getPvp6()};
        }
    };

    private final VistaBinding binding;

    public UtilidadPrecioModel(ProductoArchivo productoArchivo) {
        setTitle("Utilidad y precio de producto");
        controlador = new UtilidadPrecioModelControlador(productoArchivo);
        getChkPendientesActualizar().addActionListener(e -> controlador.setPendientesActualizar(getChkPendientesActualizar().isSelected()));
        binding = new VistaBinding(this);
    }

    @Override
    public void grabar() {
        controlador.grabar();
        binding.actualizar();
    }

    public UtilidadPrecioModelControlador getControlador() {
        return controlador;
    }

    public TableAddDataInterface<Producto> getTableBindingAddData() {
        return tableBindingAddData;
    }
}

package ec.com.codesoft.codefaclite.controlador.vista.inventario;

import ec.com.codesoft.codefaclite.controlador.vistas.core.TableBindingControlador;
import ec.com.codesoft.codefaclite.inventario.datos.Producto;
import ec.com.codesoft.codefaclite.inventario.datos.ProductoArchivo;

import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.JOptionPane;

/**
 * Controlador de la pantalla de utilidad y precio de producto
 */
public class UtilidadPrecioModelControlador {

    private static final BigDecimal CIEN = new BigDecimal(100);

    /**
     * Costo del producto con el que se calculan los precios
     */
    public enum CostoCalculoEnum {
        COSTO_PROMEDIO("Costo Promedio", Producto::getCostoPromedio),
        COSTO_ULTIMO("Costo Ultimo", Producto::getCostoUltimo);

        private final String nombre;
        private final Function<Producto, BigDecimal> costo;

        CostoCalculoEnum(String nombre, Function<Producto, BigDecimal> costo) {
            this.nombre = nombre;
            this.costo = costo;
        }

        public BigDecimal getCosto(Producto producto) {
            return costo.apply(producto);
        }

        @Override
        public String toString() {
            return nombre;
        }
    }

    private final ProductoArchivo productoArchivo;
    private List<Producto> productoList;
    private Producto productoSeleccionado;
    private final List<Producto> productoSeleccionadoList = new ArrayList<>();
    private Integer pvp1Porcentaje = 0;
    private Integer pvp2Porcentaje = 0;
    private Integer pvp3Porcentaje = 0;
    private Integer pvp4Porcentaje = 0;
    private Integer pvp5Porcentaje = 0;
    private Integer pvp6Porcentaje = 0;
    private final List<CostoCalculoEnum> costoCalculoList = Arrays.asList(CostoCalculoEnum.values());
    private CostoCalculoEnum costoCalculoEnum = CostoCalculoEnum.values()[0];
    private Producto productoFiltro;
    private boolean pendientesActualizar;

    private final TableBindingControlador<Producto> tableBindingControlador = (producto, seleccionado) -> {
        productoSeleccionadoList.remove(producto);
        if (seleccionado) {
            productoSeleccionadoList.add(producto);
        }
    };

    private final ActionListener listenerConsultarProductos = e -> consultarProductos();

    private final ActionListener listenerBuscarProducto = e -> {
        String nombre = JOptionPane.showInputDialog("Nombre del producto:");
        productoFiltro = null;
        if (nombre != null && !nombre.isEmpty()) {
            productoFiltro = new Producto();
            productoFiltro.setNombre(nombre);
        }
    };

    public UtilidadPrecioModelControlador(ProductoArchivo productoArchivo) {
        this.productoArchivo = productoArchivo;
        consultarProductos();
    }

    /**
     * Carga los productos con los precios calculados. Solo cambian los precios que tienen la
     * utilidad distinto de cero.
     */
    private void consultarProductos() {
        productoList = new ArrayList<>();
        Integer[] porcentajes = {pvp1Porcentaje, pvp2Porcentaje, pvp3Porcentaje, pvp4Porcentaje, pvp5Porcentaje, pvp6Porcentaje};
        for (Producto producto : productoArchivo.leer()) {
            if (productoFiltro != null && !producto.getNombre().toLowerCase().contains(productoFiltro.getNombre().toLowerCase())) {
                continue;
            }
            BigDecimal costo = costoCalculoEnum.getCosto(producto);
            BigDecimal[] precios = {producto.getPvp1(), producto.getPvp2(), producto.getPvp3(), producto.getPvp4(), producto.getPvp5(), producto.getPvp6()};
            boolean cambio = false;
            for (int i = 0; i < precios.length; i++) {
                if (porcentajes[i] != 0) {
                    BigDecimal precio = costo.multiply(new BigDecimal(100 + porcentajes[i])).divide(CIEN, 2, RoundingMode.HALF_UP);
                    cambio = cambio || precio.compareTo(precios[i]) != 0;
                    precios[i] = precio;
                }
            }
            producto.setPvp1(precios[0]);
            producto.setPvp2(precios[1]);
            producto.setPvp3(precios[2]);
            producto.setPvp4(precios[3]);
            producto.setPvp5(precios[4]);
            producto.setPvp6(precios[5]);
            if (cambio || !pendientesActualizar) {
                productoList.add(producto);
            }
        }
        productoSeleccionadoList.clear();
    }

    /**
     * Graba los precios de los productos marcados y deja los demas como estan en el archivo.
     */
    public void grabar() {
        List<Producto> productos = productoArchivo.leer();
        for (Producto seleccionado : productoSeleccionadoList) {
            productos.replaceAll(producto -> producto.getNombre().equals(seleccionado.getNombre()) ? seleccionado : producto);
        }
        productoArchivo.grabar(productos);
        consultarProductos();
    }

    public List<Producto> getProductoList() {
        return productoList;
    }

    public Producto getProductoSeleccionado() {
        return productoSeleccionado;
    }

    public void setProductoSeleccionado(Producto productoSeleccionado) {
        this.productoSeleccionado = productoSeleccionado;
    }

    public List<Producto> getProductoSeleccionadoList() {
        return productoSeleccionadoList;
    }

    public TableBindingControlador<Producto> getTableBindingControlador() {
        return tableBindingControlador;
    }

    public ActionListener getListenerConsultarProductos() {
        return listenerConsultarProductos;
    }

    public ActionListener getListenerBuscarProducto() {
        return listenerBuscarProducto;
    }

    public Integer getPvp1Porcentaje() {
        return pvp1Porcentaje;
    }

    public void setPvp1Porcentaje(Integer pvp1Porcentaje) {
        this.pvp1Porcentaje = pvp1Porcentaje;
    }

    public Integer getPvp2Porcentaje() {
        return pvp2Porcentaje;
    }

    public void setPvp2Porcentaje(Integer pvp2Porcentaje) {
        this.pvp2Porcentaje = pvp2Porcentaje;
    }

    public Integer getPvp3Porcentaje() {
        return pvp3Porcentaje;
    }

    public void setPvp3Porcentaje(Integer pvp3Porcentaje) {
        this.pvp3Porcentaje = pvp3Porcentaje;
    }

    public Integer getPvp4Porcentaje() {
        return pvp4Porcentaje;
    }

    public void setPvp4Porcentaje(Integer pvp4Porcentaje) {
        this.pvp4Porcentaje = pvp4Porcentaje;
    }

    public Integer getPvp5Porcentaje() {
        return pvp5Porcentaje;
    }

    public void setPvp5Porcentaje(Integer pvp5Porcentaje) {
        this.pvp5Porcentaje = pvp5Porcentaje;
    }

    public Integer getPvp6Porcentaje() {
        return pvp6Porcentaje;
    }

    public void setPvp6Porcentaje(Integer pvp6Porcentaje) {
        this.pvp6Porcentaje = pvp6Porcentaje;
    }

    public List<CostoCalculoEnum> getCostoCalculoList() {
        return costoCalculoList;
    }

    public CostoCalculoEnum getCostoCalculoEnum() {
        return costoCalculoEnum;
    }

    public void setCostoCalculoEnum(CostoCalculoEnum costoCalculoEnum) {
        this.costoCalculoEnum = costoCalculoEnum;
    }

    public Producto getProductoFiltro() {
        return productoFiltro;
    }

    public void setProductoFiltro(Producto productoFiltro) {
        this.productoFiltro = productoFiltro;
    }

    public void setPendientesActualizar(boolean pendientesActualizar) {
        this.pendientesActualizar = pendientesActualizar;
    }
}

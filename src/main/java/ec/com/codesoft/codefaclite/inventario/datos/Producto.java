package ec.com.codesoft.codefaclite.inventario.datos;

import java.math.BigDecimal;

/**
 * Producto del inventario con sus costos y sus seis precios de venta
 */
public class Producto {

    private String nombre;
    private BigDecimal costoPromedio;
    private BigDecimal costoUltimo;
    private BigDecimal pvp1;
    private BigDecimal pvp2;
    private BigDecimal pvp3;
    private BigDecimal pvp4;
    private BigDecimal pvp5;
    private BigDecimal pvp6;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public BigDecimal getCostoPromedio() {
        return costoPromedio;
    }

    public void setCostoPromedio(BigDecimal costoPromedio) {
        this.costoPromedio = costoPromedio;
    }

    public BigDecimal getCostoUltimo() {
        return costoUltimo;
    }

    public void setCostoUltimo(BigDecimal costoUltimo) {
        this.costoUltimo = costoUltimo;
    }

    public BigDecimal getPvp1() {
        return pvp1;
    }

    public void setPvp1(BigDecimal pvp1) {
        this.pvp1 = pvp1;
    }

    public BigDecimal getPvp2() {
        return pvp2;
    }

    public void setPvp2(BigDecimal pvp2) {
        this.pvp2 = pvp2;
    }

    public BigDecimal getPvp3() {
        return pvp3;
    }

    public void setPvp3(BigDecimal pvp3) {
        this.pvp3 = pvp3;
    }

    public BigDecimal getPvp4() {
        return pvp4;
    }

    public void setPvp4(BigDecimal pvp4) {
        this.pvp4 = pvp4;
    }

    public BigDecimal getPvp5() {
        return pvp5;
    }

    public void setPvp5(BigDecimal pvp5) {
        this.pvp5 = pvp5;
    }

    public BigDecimal getPvp6() {
        return pvp6;
    }

    public void setPvp6(BigDecimal pvp6) {
        this.pvp6 = pvp6;
    }
}

/*
 * Builds a form for applying profit percentages to product prices, with six percentage spinners
 * for Pvp1 to Pvp6, a combo to pick which cost the calculation uses, a read-only product filter
 * field with a search button, a pending-update checkbox and a checkable product table. The
 * constructor calls initComponents once, which creates every widget and places it on one
 * GridBagLayout panel in the content pane. The getters carry binding annotations that name
 * properties and listeners under "controlador". Those strings link each widget to controller state
 * and actions, so the getters act as the contract between this view and its controller.
 */
package ec.com.codesoft.codefaclite.inventario.panel;

import ec.com.codesoft.codefaclite.controlador.aplicacion.ControladorCodefacInterface;
import ec.com.codesoft.codefaclite.controlador.vista.inventario.UtilidadPrecioModelControlador;
import ec.com.codesoft.codefaclite.controlador.vistas.core.SpinnerBinding;
import ec.com.codesoft.codefaclite.controlador.vistas.core.TableBinding;
import ec.com.codesoft.codefaclite.controlador.vistas.core.TextFieldBinding;
import ec.com.codesoft.codefaclite.controlador.vistas.core.components.ButtonBinding;
import ec.com.codesoft.codefaclite.controlador.vistas.core.components.ComboBoxBinding;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Panel para la utilidad y precio de producto
 */
public abstract class UtilidadPrecioPanel extends ControladorCodefacInterface {

    /**
     * Every widget field is assigned once in initComponents. The setters further down only
     * reassign the field, so the instance already added to jPanel1 stays in the layout.
     */
    private JButton btnFiltrar;
    private JButton btnProductoBuscar;
    private JCheckBox chkPendientesActualizar;
    /**
     * Typed with the controller's cost enum; its items come through the ComboBoxBinding on
     * getCmbCalcularCosto rather than being added here.
     */
    private JComboBox<UtilidadPrecioModelControlador.CostoCalculoEnum> cmbCalcularCosto;
    /**
     * Despite its prefix, this is a checkbox. The TableBinding names it by the string
     * "cmbSeleccionarTodo", so the field name and that string must stay in step when either is
     * renamed.
     */
    private JCheckBox cmbSeleccionarTodo;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    /**
     * The six spinners use the no-argument JSpinner constructor, so they start with Swing's
     * default unbounded integer number model at zero.
     */
    private JSpinner spnPvp1;
    private JSpinner spnPvp2;
    private JSpinner spnPvp3;
    private JSpinner spnPvp4;
    private JSpinner spnPvp5;
    private JSpinner spnPvp6;
    private JTable tblProductos;
    private JTextField txtProducto;

    /**
     * Calling initComponents here means every widget field is non-null before a subclass
     * constructor body runs.
     */
    public UtilidadPrecioPanel() {
        initComponents();
    }

    /**
     * Crea y distribuye los componentes del formulario.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        spnPvp1 = new JSpinner();
        spnPvp2 = new JSpinner();
        jLabel3 = new JLabel();
        spnPvp4 = new JSpinner();
        jLabel4 = new JLabel();
        spnPvp5 = new JSpinner();
        jLabel5 = new JLabel();
        spnPvp3 = new JSpinner();
        jLabel6 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tblProductos = new JTable();
        btnFiltrar = new JButton();
        cmbSeleccionarTodo = new JCheckBox();
        jLabel7 = new JLabel();
        spnPvp6 = new JSpinner();
        jLabel2 = new JLabel();
        jLabel8 = new JLabel();
        cmbCalcularCosto = new JComboBox<>();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        txtProducto = new JTextField();
        btnProductoBuscar = new JButton();
        chkPendientesActualizar = new JCheckBox();

        // Window options are set through methods inherited from the base class, before pack so the
        // frame is sized with them in effect.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);

        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        jLabel1.setText("Pvp1 (% utilidad):");
        // Each widget gets a fresh GridBagConstraints, so no setting such as anchor, fill or ipadx
        // carries over from the previous component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // Labels in column 0 anchor to FIRST_LINE_END, which right-aligns them against their
        // fields. The Pvp labels in columns 3 and 6 set no anchor and stay centered in their
        // cells.
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        // ipadx 50 adds 50 pixels to the spinner's preferred width. All six spinners repeat this,
        // so the three spinner columns line up at the same width.
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(spnPvp1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(spnPvp2, gridBagConstraints);

        jLabel3.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        jLabel3.setText("Pvp2 (% utilidad):");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(spnPvp4, gridBagConstraints);

        jLabel4.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        jLabel4.setText("Calcular con costo:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(spnPvp5, gridBagConstraints);

        jLabel5.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        // Row 3 mirrors row 2, so Pvp4, Pvp5 and Pvp6 sit under Pvp1, Pvp2 and Pvp3 in the same
        // columns.
        jLabel5.setText("Pvp5 (% utilidad):");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(spnPvp3, gridBagConstraints);

        jLabel6.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        jLabel6.setText("Producto:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // LAST_LINE_END pins the label to the bottom-right of its cell, aligning it with the text
        // field's baseline area in row 0.
        gridBagConstraints.anchor = GridBagConstraints.LAST_LINE_END;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel6, gridBagConstraints);

        // The table goes into the scroll pane, which is what gets placed in the grid, so long
        // product lists scroll instead of growing the frame.
        jScrollPane1.setViewportView(tblProductos);

        // Spanning 11 columns (0 to 10) covers every column used above. It is the only component
        // with a nonzero weighty, so all extra vertical space on resize goes to the table.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jScrollPane1, gridBagConstraints);

        // The caption reads as updating parameters, but the button's behaviour comes entirely from
        // its ButtonBinding, which names controlador.listenerConsultarProductos.
        btnFiltrar.setText("Actualizar Parametros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(btnFiltrar, gridBagConstraints);

        cmbSeleccionarTodo.setFont(new Font("Arial", Font.ITALIC, 11)); // NOI18N
        cmbSeleccionarTodo.setText("Seleccionar Todo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(cmbSeleccionarTodo, gridBagConstraints);

        jLabel7.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        jLabel7.setText("Pvp3 (% utilidad):");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(spnPvp6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        // jLabel2 has no text and no insets. With horizontal fill and weightx 0.1 in column 8, it
        // works as a spacer that takes a share of the extra width in row 3.
        jPanel1.add(jLabel2, gridBagConstraints);

        jLabel8.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        jLabel8.setText("Pvp4 (% utilidad):");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(cmbCalcularCosto, gridBagConstraints);

        jLabel9.setFont(new Font("Arial", Font.ITALIC, 12)); // NOI18N
        // The note spans columns 0 to 5 of row 5 and only informs the user. Nothing in this class
        // applies the rule it states.
        jLabel9.setText("NOTA: Solo se van a actualizar los precios que tienen la utilidad distinto de cero");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel9, gridBagConstraints);

        jLabel10.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        jLabel10.setText("Pvp6 (% utilidad):");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel10, gridBagConstraints);

        // The field is not editable, so the product name shown comes from the
        // controlador.productoFiltro.nombre binding, presumably set after using the search button,
        // rather than from typing.
        txtProducto.setEditable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(txtProducto, gridBagConstraints);

        // The icon is loaded from the classpath. If the resource is absent, getResource returns
        // null and the ImageIcon constructor throws, which aborts building the whole form.
        btnProductoBuscar.setIcon(new ImageIcon(getClass().getResource("/img/iconos/find2-ico.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(btnProductoBuscar, gridBagConstraints);

        chkPendientesActualizar.setFont(new Font("Arial", Font.PLAIN, 12)); // NOI18N
        chkPendientesActualizar.setText("Pendientes Actualizar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(chkPendientesActualizar, gridBagConstraints);

        // pack sizes the frame to the panel's preferred size, including the ipadx padding and the
        // scroll pane's default viewport size.
        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }

    /**
     * The table's rows come from controlador.productoList, with each row built through
     * tableBindingAddData. The single selection maps to productoSeleccionado and checked rows map
     * to productoSeleccionadoList. modeCheck with componenteCheckSelect ties the select-all
     * checkbox to those checks.
     */
    @TableBinding(
            source = "controlador.productoList",
            tableAddDataInterface = "tableBindingAddData",
            selectValue = "controlador.productoSeleccionado",
            listSelected = "controlador.productoSeleccionadoList",
            componenteCheckSelect = "cmbSeleccionarTodo",
            modeCheck = true,
            controlador = "controlador.tableBindingControlador"
    )
    public JTable getTblProductos() {
        return tblProductos;
    }

    public void setTblProductos(JTable tblProductos) {
        this.tblProductos = tblProductos;
    }

    public JCheckBox getCmbSeleccionarTodo() {
        return cmbSeleccionarTodo;
    }

    public void setCmbSeleccionarTodo(JCheckBox cmbSeleccionarTodo) {
        this.cmbSeleccionarTodo = cmbSeleccionarTodo;
    }

    /**
     * Clicking the button invokes the controller listener named here. No ActionListener is
     * registered directly in this class.
     */
    @ButtonBinding(
            actionListener = "controlador.listenerConsultarProductos"
    )
    public JButton getBtnFiltrar() {
        return btnFiltrar;
    }

    public void setBtnFiltrar(JButton btnFiltrar) {
        this.btnFiltrar = btnFiltrar;
    }

    /**
     * Each spinner getter follows the same pattern. Spinner N binds to controlador.pvpNPorcentaje,
     * so Pvp1 edits pvp1Porcentaje, and so on through 6.
     */
    @SpinnerBinding(
            "controlador.pvp1Porcentaje"
    )
    public JSpinner getSpnPvp1() {
        return spnPvp1;
    }

    public void setSpnPvp1(JSpinner spnPvp1) {
        this.spnPvp1 = spnPvp1;
    }

    @SpinnerBinding(
            "controlador.pvp2Porcentaje"
    )
    public JSpinner getSpnPvp2() {
        return spnPvp2;
    }

    public void setSpnPvp2(JSpinner spnPvp2) {
        this.spnPvp2 = spnPvp2;
    }

    @SpinnerBinding(
            "controlador.pvp3Porcentaje"
    )
    public JSpinner getSpnPvp3() {
        return spnPvp3;
    }

    public void setSpnPvp3(JSpinner spnPvp3) {
        this.spnPvp3 = spnPvp3;
    }

    @SpinnerBinding(
            "controlador.pvp4Porcentaje"
    )
    public JSpinner getSpnPvp4() {
        return spnPvp4;
    }

    public void setSpnPvp4(JSpinner spnPvp4) {
        this.spnPvp4 = spnPvp4;
    }

    @SpinnerBinding(
            "controlador.pvp5Porcentaje"
    )
    public JSpinner getSpnPvp5() {
        return spnPvp5;
    }

    public void setSpnPvp5(JSpinner spnPvp5) {
        this.spnPvp5 = spnPvp5;
    }

    @SpinnerBinding(
            "controlador.pvp6Porcentaje"
    )
    public JSpinner getSpnPvp6() {
        return spnPvp6;
    }

    public void setSpnPvp6(JSpinner spnPvp6) {
        this.spnPvp6 = spnPvp6;
    }

    /**
     * The combo lists controlador.costoCalculoList, and the chosen entry is stored in
     * controlador.costoCalculoEnum, which holds the cost the percentages are applied to.
     */
    @ComboBoxBinding(
            source = "controlador.costoCalculoList",
            valueSelect = "controlador.costoCalculoEnum"
    )
    public JComboBox<UtilidadPrecioModelControlador.CostoCalculoEnum> getCmbCalcularCosto() {
        return cmbCalcularCosto;
    }

    public void setCmbCalcularCosto(JComboBox<UtilidadPrecioModelControlador.CostoCalculoEnum> cmbCalcularCosto) {
        this.cmbCalcularCosto = cmbCalcularCosto;
    }

    /**
     * The search button is the way to fill the read-only product field. Its work is done by
     * controlador.listenerBuscarProducto.
     */
    @ButtonBinding(
            actionListener = "controlador.listenerBuscarProducto"
    )
    public JButton getBtnProductoBuscar() {
        return btnProductoBuscar;
    }

    public void setBtnProductoBuscar(JButton btnProductoBuscar) {
        this.btnProductoBuscar = btnProductoBuscar;
    }

    /**
     * The path goes one level deeper than the other bindings, into the nombre property of the
     * controller's productoFiltro object.
     */
    @TextFieldBinding(
            "controlador.productoFiltro.nombre"
    )
    public JTextField getTxtProducto() {
        return txtProducto;
    }

    public void setTxtProducto(JTextField txtProducto) {
        this.txtProducto = txtProducto;
    }

    /**
     * This getter carries no binding annotation, so the checkbox state is reached only by calling
     * this getter and reading the component directly.
     */
    public JCheckBox getChkPendientesActualizar() {
        return chkPendientesActualizar;
    }

    public void setChkPendientesActualizar(JCheckBox chkPendientesActualizar) {
        this.chkPendientesActualizar = chkPendientesActualizar;
    }
}

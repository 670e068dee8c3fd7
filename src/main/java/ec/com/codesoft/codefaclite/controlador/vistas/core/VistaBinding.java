package ec.com.codesoft.codefaclite.controlador.vistas.core;

import ec.com.codesoft.codefaclite.controlador.vistas.core.components.ButtonBinding;
import ec.com.codesoft.codefaclite.controlador.vistas.core.components.ComboBoxBinding;

import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Une los componentes de una pantalla con las propiedades que nombran las anotaciones de sus
 * getters. Una ruta como "controlador.pvp1Porcentaje" se lee con getControlador().getPvp1Porcentaje().
 */
public class VistaBinding {

    private final Object vista;
    private final List<Runnable> actualizaciones = new ArrayList<>();
    private boolean actualizando;

    public VistaBinding(Object vista) {
        this.vista = vista;
        for (Method metodo : vista.getClass().getMethods()) {
            enlazar(metodo);
        }
        actualizar();
    }

    /**
     * Vuelve a mostrar en cada componente el valor de su propiedad.
     */
    public void actualizar() {
        actualizando = true;
        try {
            for (Runnable actualizacion : actualizaciones) {
                actualizacion.run();
            }
        } finally {
            actualizando = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void enlazar(Method metodo) {
        SpinnerBinding spinnerBinding = metodo.getAnnotation(SpinnerBinding.class);
        if (spinnerBinding != null) {
            JSpinner spinner = (JSpinner) invocar(metodo, vista);
            spinner.addChangeListener(e -> escribir(spinnerBinding.value(), spinner.getValue()));
            actualizaciones.add(() -> spinner.setValue(leer(spinnerBinding.value())));
        }
        TextFieldBinding textFieldBinding = metodo.getAnnotation(TextFieldBinding.class);
        if (textFieldBinding != null) {
            JTextField campo = (JTextField) invocar(metodo, vista);
            actualizaciones.add(() -> {
                Object valor = leer(textFieldBinding.value());
                campo.setText(valor == null ? "" : valor.toString());
            });
        }
        ButtonBinding buttonBinding = metodo.getAnnotation(ButtonBinding.class);
        if (buttonBinding != null) {
            ((AbstractButton) invocar(metodo, vista)).addActionListener(e -> {
                ((ActionListener) leer(buttonBinding.actionListener())).actionPerformed(e);
                actualizar();
            });
        }
        ComboBoxBinding comboBoxBinding = metodo.getAnnotation(ComboBoxBinding.class);
        if (comboBoxBinding != null) {
            JComboBox<Object> combo = (JComboBox<Object>) invocar(metodo, vista);
            combo.setModel(new DefaultComboBoxModel<>(lista(comboBoxBinding.source()).toArray()));
            combo.addActionListener(e -> escribir(comboBoxBinding.valueSelect(), combo.getSelectedItem()));
            actualizaciones.add(() -> combo.setSelectedItem(leer(comboBoxBinding.valueSelect())));
        }
        TableBinding tableBinding = metodo.getAnnotation(TableBinding.class);
        if (tableBinding != null) {
            enlazarTabla((JTable) invocar(metodo, vista), tableBinding);
        }
    }

    @SuppressWarnings("unchecked")
    private void enlazarTabla(JTable tabla, TableBinding binding) {
        TableAddDataInterface<Object> datos = (TableAddDataInterface<Object>) leer(binding.tableAddDataInterface());
        TableBindingControlador<Object> controlador = (TableBindingControlador<Object>) leer(binding.controlador());
        boolean check = binding.modeCheck();
        DefaultTableModel modelo = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int fila, int columna) {
                return check && columna == 0;
            }

            @Override
            public Class<?> getColumnClass(int columna) {
                return check && columna == 0 ? Boolean.class : Object.class;
            }
        };
        modelo.setColumnIdentifiers(fila(check, "", datos.getTitulos()));
        tabla.setModel(modelo);
        modelo.addTableModelListener(e -> {
            if (check && e.getColumn() == 0) {
                controlador.seleccionar(lista(binding.source()).get(e.getFirstRow()), (Boolean) modelo.getValueAt(e.getFirstRow(), 0));
            }
        });
        tabla.getSelectionModel().addListSelectionListener(e -> {
            int fila = tabla.getSelectedRow();
            escribir(binding.selectValue(), fila < 0 ? null : lista(binding.source()).get(fila));
        });
        AbstractButton todos = (AbstractButton) leer(binding.componenteCheckSelect());
        todos.addActionListener(e -> {
            for (int fila = 0; fila < modelo.getRowCount(); fila++) {
                modelo.setValueAt(todos.isSelected(), fila, 0);
            }
        });
        actualizaciones.add(() -> {
            List<?> seleccionados = lista(binding.listSelected());
            modelo.setRowCount(0);
            for (Object dato : lista(binding.source())) {
                modelo.addRow(fila(check, seleccionados.contains(dato), datos.getFila(dato)));
            }
        });
    }

    private static Object[] fila(boolean check, Object primero, Object[] valores) {
        List<Object> fila = new ArrayList<>(Arrays.asList(valores));
        if (check) {
            fila.add(0, primero);
        }
        return fila.toArray();
    }

    private List<?> lista(String ruta) {
        return (List<?>) leer(ruta);
    }

    private Object leer(String ruta) {
        Object valor = vista;
        for (String propiedad : ruta.split("\\.")) {
            if (valor == null) {
                return null;
            }
            valor = invocar(metodo(valor, "get", propiedad, 0), valor);
        }
        return valor;
    }

    private void escribir(String ruta, Object valor) {
        if (actualizando) {
            return;
        }
        int punto = ruta.lastIndexOf('.');
        Object objeto = punto < 0 ? vista : leer(ruta.substring(0, punto));
        invocar(metodo(objeto, "set", ruta.substring(punto + 1), 1), objeto, valor);
    }

    private static Method metodo(Object objeto, String prefijo, String propiedad, int parametros) {
        String nombre = prefijo + Character.toUpperCase(propiedad.charAt(0)) + propiedad.substring(1);
        for (Method metodo : objeto.getClass().getMethods()) {
            if (metodo.getName().equals(nombre) && metodo.getParameterCount() == parametros) {
                return metodo;
            }
        }
        throw new IllegalArgumentException(nombre);
    }

    private static Object invocar(Method metodo, Object objeto, Object... argumentos) {
        try {
            return metodo.invoke(objeto, argumentos);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

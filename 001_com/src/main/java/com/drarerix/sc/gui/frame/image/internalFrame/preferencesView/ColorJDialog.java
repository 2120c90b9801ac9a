package com.drarerix.sc.gui.frame.image.internalFrame.preferencesView;

import com.drarerix.common.interf.ICallBack;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Ventana dialogo con un selector de colores.
 */
public class ColorJDialog extends javax.swing.JDialog {

    //<editor-fold defaultstate="collapsed" desc="Atributos">
    private ICallBack callBack = null;
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Sobrecarga de Metodos">
    /**
     * Constructor de la clase.
     * Inicializa los componentes del dialogo y lo deja siempre encima.
     */
    public ColorJDialog() {
        initComponents();
        // This keeps the dialog above other windows, so the chooser is not lost behind the frame
        // that opened it.
        this.setAlwaysOnTop(true);
    }
    
    /**
     * Inicializacion de componentes.
     */
    private void initComponents() {

        jColorChooser = new javax.swing.JColorChooser();
        jPanel1 = new javax.swing.JPanel();
        jButtonAceptar = new javax.swing.JButton();
        jButtonCancelar = new javax.swing.JButton();

        // Closing the window disposes the dialog, while Cancel and Ok only hide it and keep the
        // instance for reuse.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // PAGE_AXIS stacks the chooser above the button row.
        getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.PAGE_AXIS));
        getContentPane().add(jColorChooser);

        jButtonAceptar.setText("Ok");
        jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAceptarActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonAceptar);

        jButtonCancelar.setText("Cancel");
        jButtonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCancelarActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonCancelar);

        getContentPane().add(jPanel1);

        pack();
    }

    /**
     * Evento que se dispara al apretar el boton de cancelar.
     * @param evt Evento.
     */
    private void jButtonCancelarActionPerformed(ActionEvent evt) {
        this.setVisible(false);
    }
    
    /**
     * Evento que se dispara al apretar el boton de aceptar.
     * Ejecuta el callback (si existe) y luego se hace no visible el dialog.
     * @param evt Evento.
     */
    private void jButtonAceptarActionPerformed(ActionEvent evt) {
        if(callBack != null){
         // The callback runs before hiding and gets this dialog, so it can read getColor(). With
         // no callback, Ok acts like Cancel.
         callBack.exec(this);
        }
        this.setVisible(false);
        
    }

    /**
     * Ubica el dialogo relativo al componente, lo desplaza y establece el callback de la clase.
     * @param c Componente.
     * @param colorCallBack CallBack.
     */	
    void setLocationRelativeTo(Component c, ColorCallBack colorCallBack) {
        super.setLocationRelativeTo(c);
        // After centring on c, the dialog is shifted by half its own size, which puts its top-left
        // corner at c's centre. For example, a 400x300 dialog moves 200 right and 150 down. This
        // relies on pack() having set the size.
        this.displace(this.getWidth()/2, this.getHeight()/2);
        // This replaces any earlier callback, so each opening reports to the field that opened it.
        this.setCallBack(colorCallBack);
    }

    
    
	public void displace(int x, int y){
        this.setLocation(this.getLocation().x+x, this.getLocation().y+y);
    }
    
    public ICallBack getCallBack() {
        return callBack;
    }
    
    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }
    
    public Color getColor(){
        return this.jColorChooser.getColor();
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Variables declaration - do not modify">
    private javax.swing.JButton jButtonAceptar;
    private javax.swing.JButton jButtonCancelar;
    private javax.swing.JColorChooser jColorChooser;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration
    //</editor-fold>
    
}

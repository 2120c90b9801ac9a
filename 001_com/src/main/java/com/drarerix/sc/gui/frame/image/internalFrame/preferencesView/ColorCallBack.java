package com.drarerix.sc.gui.frame.image.internalFrame.preferencesView;

import com.drarerix.common.interf.ICallBack;
import com.drarerix.sc.gui.model.config.Config;

import java.awt.Color;

import javax.swing.JTextField;

/**
 * Clase CallBack para cuando se recibe el color que eligió el usuario en ColorJDialog.
 */
public class ColorCallBack implements ICallBack{

    //<editor-fold defaultstate="collapsed" desc="Atributos">
    /**
     * Boton sobre el cual se dibuja el fondo con el color escogido.
     */
    private JTextField button;
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Sobrecarga de Metodos">
    
    public ColorCallBack(JTextField button){
        this.button = button;
    }
    
    /**
     * Metodo que se ejecuta una vez que un usuario elige un color.
     * @param obj Dialogo ColorJDialog con el color elegido.
     */
    @Override
    public void exec(Object obj) {
        ColorJDialog _colorDialog = (ColorJDialog) obj;
        String _text = button.getText();
        Config _config = Config.getInstance();
        Color _color = _colorDialog.getColor();
        // The field's text is the key for which Config colour is set, so it must stay one of these
        // codes. Any other text changes no setting but still recolours the field.
        if(_text.equals("zgc")){
            _config.setGridColor(_color);
        }else if(_text.equals("gc")){
            _config.setGuideColor(_color);
        }else if(_text.equals("gcd")){
            _config.setGuideColorDummy(_color);
        }else if(_text.equals("fc")){
            _config.setFrameColor(_color);
        }else if(_text.equals("fcd")){
        	_config.setFrameColorDummy(_color);
        }

        // Disabled text in the same colour as the background hides the code while showing the
        // colour.
        button.setDisabledTextColor(_color);
        button.setBackground(_color);
    }
    
    
    //</editor-fold>
    
}

/*
 * Reads the "Classe" and "Funcao" keys from the loaded properties and loads the named class. If it
 * is a BasicProperties subtype, it creates an instance with the no-arg constructor, passes it the
 * same Properties through setProperties, and then calls the named public no-arg method. If either
 * key is blank or the class is not a BasicProperties subtype, it writes an empty response file and
 * shows a dialog. Any other failure propagates to the caller.
 */
package br.com.prisanor.sinfutillib.comunicacao;

import br.com.prisanor.sinfutillib.function.Message;
import br.com.prisanor.sinfutillib.function.ObjectFunc;
import br.com.prisanor.sinfutillib.function.UtilFunc;

import java.util.Properties;

public class GerenciarArquivoInput extends BasicProperties {

    public GerenciarArquivoInput() {
        super();
    }

    public void gerenciar() throws Exception {
        String classe = getProperties().getProperty("Classe");
        String funcao = getProperties().getProperty("Funcao");
        if (UtilFunc.isClear(classe) || UtilFunc.isClear(funcao)) {
            ParametroComunicacao.salvarArquivoRetorno();
            Message.msgErro("Classe ou função não informada");
        } else {
            // With initialize set to false, the class's static initializers do not run during this
            // type check; they run later, at newInstance.
            Class classFunc = Class.forName(classe, false, GerenciarArquivoInput.class.getClassLoader());
            if (!BasicProperties.class.isAssignableFrom(classFunc)) {
                ParametroComunicacao.salvarArquivoRetorno();
                Message.msgErro("Classe inválida");
            } else {
                Object basicPropertiesFunc = classFunc.newInstance();

                ObjectFunc.invokeMethodException(basicPropertiesFunc, "setProperties", new Class[]{Properties.class}, new Properties[]{getProperties()});
                ObjectFunc.invokeMethodException(basicPropertiesFunc, funcao);
            }
        }
    }
}

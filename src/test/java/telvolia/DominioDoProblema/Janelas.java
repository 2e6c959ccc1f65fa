/*
 * Lets tests click windows whose actions open modal dialogs. A Swing Timer on the event thread
 * finds showing dialogs every 50 ms. It answers input dialogs from an answer queue and copies
 * message texts into a message queue, both keyed by owner window, and then closes the dialog.
 */
package telvolia.DominioDoProblema;

import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import telvolia.TelvoLia;

// Ajuda dos testes: o servidor stand-in em outro processo, as janelas que TelvoLia abre
// e os dialogos modais de cada janela, respondidos e fechados, com as mensagens guardadas.
class Janelas {

    /**
     * Written by the timer on the event thread and read by the test thread, hence the concurrent
     * map; the queues block so esperar can wait on them.
     */
    static final Map<Window, BlockingQueue<String>> mensagens = new ConcurrentHashMap<>();
    static final Map<Window, BlockingQueue<String>> respostas = new ConcurrentHashMap<>();
    /**
     * Dialogs seen showing on the previous tick; only the timer touches this set, on the event
     * thread.
     */
    static final Set<Window> abertos = new HashSet<>();
    static Process servidor;

    static {
        // Starts when the class is first used, before any window opens, and is never stopped.
        new Timer(50, e -> responderDialogos()).start();
    }

    static BlockingQueue<String> fila(Map<Window, BlockingQueue<String>> filas, Window janela) {
        return filas.computeIfAbsent(janela, j -> new LinkedBlockingQueue<>());
    }

    static void responderDialogos() {
        for (Window w : Window.getWindows()) {
            // fecha so o dialogo visto aberto na volta anterior: quem o abriu ja espera nele
            if (w instanceof JDialog && w.isShowing() && !abertos.add(w)) {
                abertos.remove(w);
                if (((JDialog) w).getContentPane().getComponentCount() == 0) {
                    // dono fechado pelo teste anterior entre criar e mostrar o dialogo: veio vazio
                    w.dispose();
                    continue;
                }
                JOptionPane painel = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                if (painel.getWantsInput()) {
                    // poll gives null when no answer was queued, and the input dialog then returns
                    // null.
                    painel.setInputValue(fila(respostas, w.getOwner()).poll());
                } else {
                    fila(mensagens, w.getOwner()).add(String.valueOf(painel.getMessage()));
                }
                // Setting a value closes the dialog, so the call that showed it returns.
                painel.setValue(JOptionPane.OK_OPTION);
            }
        }
    }

    static void iniciarServidor() throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        servidor = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "netgames.ServidorNetGames")
                .redirectErrorStream(true).start();
        // Blocks until the server prints its first line, which it does after binding the port, so
        // windows can connect once this returns.
        String linha = new BufferedReader(new InputStreamReader(servidor.getInputStream())).readLine();
        assertTrue(linha, linha.startsWith("Servidor NetGames"));
    }

    static void pararServidor() throws Exception {
        servidor.destroy();
        servidor.waitFor();
    }

    static InterfaceMesa abrir() {
        TelvoLia.main(new String[0]);
        Frame[] janelas = Frame.getFrames();
        // Takes the last frame in the list as the one main just opened.
        return (InterfaceMesa) janelas[janelas.length - 1];
    }

    static void clicar(AbstractButton botao) throws Exception {
        // The click runs on the event thread and a modal dialog holds it inside doClick, so this
        // returns only after the timer has closed the dialogs the click raised.
        SwingUtilities.invokeAndWait(botao::doClick);
    }

    static void conectar(InterfaceMesa janela, String nome, String servidor) throws Exception {
        // Name first, then server: each input dialog takes the next answer in this order.
        fila(respostas, janela).add(nome);
        fila(respostas, janela).add(servidor);
        clicar(janela.conectar);
    }

    // espera, por tempo limitado, uma mensagem da janela que contenha o trecho
    static String esperar(InterfaceMesa janela, String trecho) throws InterruptedException {
        String vistas = "";
        // Each poll waits up to 10 seconds. Non-matching messages are consumed, so one skipped
        // while waiting for another can't be awaited later; they are listed in the failure.
        for (String msg; (msg = fila(mensagens, janela).poll(10, TimeUnit.SECONDS)) != null; vistas += msg + " | ") {
            if (msg.contains(trecho)) {
                return msg;
            }
        }
        throw new AssertionError("sem a mensagem: " + trecho + "; vistas: " + vistas);
    }

    static void esperarAte(BooleanSupplier condicao) throws InterruptedException {
        // Up to 200 checks 50 ms apart, about 10 seconds, then a last check that fails the test.
        for (int i = 0; i < 200 && !condicao.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condicao.getAsBoolean());
    }
}

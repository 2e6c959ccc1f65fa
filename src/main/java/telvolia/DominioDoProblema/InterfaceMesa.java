/*
 * Builds the game window and passes each user action to an AtorJogador. The connect, disconnect
 * and start menu items show a dialog whose text is picked from RESULTADOS by the integer code the
 * actor returns. The two card buttons call jogar with slot 0 or 1. The window creates its own
 * actor in reiniciarTela, which the constructor calls. Received moves reach atualizaTela(Lance),
 * which updates the discard label and redraws this window's hand.
 */
package telvolia.DominioDoProblema;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class InterfaceMesa extends JFrame {

    // mensagens pelos codigos de resultado de AtorJogador
    protected static final String[] RESULTADOS = {"Conectado!", "Você já está conectado.",
        "Falha na conexão.", "Desconectado.", "Você não está conectado.", "Falha na desconexão.",
        "Partida solicitada. Aguarde o adversario.", "Não foi possível iniciar a partida."};

    protected AtorJogador atorJogador;
    protected JMenuItem conectar = new JMenuItem("Conectar");
    protected JMenuItem desconectar = new JMenuItem("Desconectar");
    protected JMenuItem iniciarPartida = new JMenuItem("Iniciar partida");
    protected JMenuItem baralho = new JMenuItem("Baralho");
    protected JLabel nome1 = new JLabel();
    protected JLabel nome2 = new JLabel();
    protected JLabel cartaDescartada = new JLabel();
    protected JButton carta1 = new JButton();
    protected JButton carta2 = new JButton();
    protected JButton pegarCarta = new JButton("Pegar carta");

    public InterfaceMesa() {
        super("TelvoLia");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JMenu menu = new JMenu("Jogo");
        menu.add(conectar);
        menu.add(desconectar);
        menu.add(iniciarPartida);
        menu.add(baralho);
        JMenuBar barra = new JMenuBar();
        barra.add(menu);
        setJMenuBar(barra);
        // The lambdas read atorJogador at click time, not at registration, so after reiniciarTela
        // replaces the actor every listener reaches the new one.
        conectar.addActionListener(e -> showDialog(RESULTADOS[atorJogador.conectar()]));
        desconectar.addActionListener(e -> showDialog(RESULTADOS[atorJogador.desconectar()]));
        iniciarPartida.addActionListener(e -> showDialog(RESULTADOS[atorJogador.iniciarPartida()]));
        baralho.addActionListener(e -> showDialog(atorJogador.getMesa().getBaralho().mostraNomesCartasBaralho()));
        // 0 and 1 are the slots of the hand array that carta1 and carta2 display.
        carta1.addActionListener(e -> atorJogador.jogar(0));
        carta2.addActionListener(e -> atorJogador.jogar(1));
        pegarCarta.addActionListener(e -> atorJogador.pegarCartaBaralho());

        JPanel nomes = new JPanel(new GridLayout(1, 2));
        nomes.add(nome1);
        nomes.add(nome2);
        JPanel mao = new JPanel(new GridLayout(1, 3));
        mao.add(carta1);
        mao.add(carta2);
        mao.add(cartaDescartada);
        add(nomes, BorderLayout.NORTH);
        add(mao, BorderLayout.CENTER);
        add(pegarCarta, BorderLayout.SOUTH);
        // Runs after the listeners are registered; it creates the actor they call and sets the
        // starting state of labels and buttons.
        reiniciarTela();
        setSize(480, 320);
    }

    public String obterIdJogador() {
        return JOptionPane.showInputDialog(this, "Nome do jogador:");
    }

    public String obterIdServidor() {
        return JOptionPane.showInputDialog(this, "Servidor:", "localhost");
    }

    public void showDialog(String msg) {
        JOptionPane.showMessageDialog(this, msg);
    }

    public void preencherNome1(String nome) {
        nome1.setText(nome);
    }

    public void preencherNome2(String nome) {
        nome2.setText(nome);
    }

    public void atualizaTela(Baralho baralho, Jogador jogador) {
        // Each button shows the card in the same slot; a null slot gives a button with no icon and
        // no text.
        mostrarCarta(carta1, jogador.getMao()[0]);
        mostrarCarta(carta2, jogador.getMao()[1]);
    }

    public void atualizaTela(Lance lance) {
        Carta descartada = lance.getCartaDescartada();
        cartaDescartada.setText(descartada == null ? "" : "Descartada: " + descartada.getTipoCarta().retornaNome());
        // Redraws the hand of this window's own player, not of a player named in the move, so each
        // side keeps showing its own cards.
        atualizaTela(lance.getBaralho(), atorJogador.jogador);
    }

    protected void mostrarCarta(JButton botao, Carta carta) {
        // The icon is loaded as a classpath resource from the path the card type gives; a null
        // card clears both icon and text.
        botao.setIcon(carta == null ? null : new ImageIcon(getClass().getResource(carta.getTipoCarta().caminhoPNG())));
        botao.setText(carta == null ? "" : carta.getTipoCarta().retornaNome());
    }

    public void habilitarOpcoesJogador() {
        carta1.setEnabled(true);
        carta2.setEnabled(true);
        pegarCarta.setEnabled(true);
    }

    public void desabilitarOpcoesJogador() {
        carta1.setEnabled(false);
        carta2.setEnabled(false);
        pegarCarta.setEnabled(false);
    }

    public void reiniciarTela() { // a mesa recomeca como ao abrir a janela
        atorJogador = new AtorJogador(null, null, null, "", "", this, 0);
        // A new Jogador has both hand slots null, so both card buttons come out blank.
        atualizaTela(null, new Jogador()); // sem cartas
        cartaDescartada.setText("");
        preencherNome1("");
        preencherNome2("");
        // The card and draw buttons start enabled even with no match running; ConexaoTest checks
        // this on a freshly opened window.
        habilitarOpcoesJogador();
    }
}

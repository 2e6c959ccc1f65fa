// Stand-in do servidor NetGames: repassa as jogadas entre os dois jogadores de cada partida.
package netgames;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class ServidorNetGames {

    public static final int PORTA = 4321;
    private static Cliente esperando; // pediu partida e aguarda um adversario

    public static void main(String[] args) throws IOException {
        ServerSocket servidor = new ServerSocket(PORTA);
        System.out.println("Servidor NetGames (stand-in) na porta " + PORTA);
        while(true){
            new Thread(new Cliente(servidor.accept())).start();
        }
    }

    private static synchronized void pedirPartida(Cliente cliente){
        if(esperando == null || esperando == cliente){
            esperando = cliente;
            return;
        }
        Cliente primeiro = esperando; // quem pediu primeiro joga primeiro
        esperando = null;
        primeiro.adversario = cliente;
        cliente.adversario = primeiro;
        String[] nomes = {primeiro.nome, cliente.nome};
        primeiro.enviar(new Object[]{1, nomes});
        cliente.enviar(new Object[]{2, nomes});
    }

    private static synchronized void sair(Cliente cliente){
        if(esperando == cliente){
            esperando = null;
        }
    }

    private static class Cliente implements Runnable {
        private final Socket socket;
        private final ObjectOutputStream saida;
        private String nome;
        private volatile Cliente adversario;

        Cliente(Socket socket) throws IOException {
            this.socket = socket;
            this.saida = new ObjectOutputStream(socket.getOutputStream());
            this.saida.flush();
        }

        public void run(){
            try (ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream())){
                nome = (String) entrada.readObject();
                while(true){
                    Object mensagem = entrada.readObject();
                    if(mensagem instanceof Integer){ // pedido de partida
                        pedirPartida(this);
                    }else if(adversario != null){ // jogada
                        adversario.enviar(mensagem);
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                sair(this);
            }
        }

        synchronized void enviar(Object mensagem){
            try {
                saida.writeObject(mensagem);
                saida.reset(); // cada jogada chega por inteiro
                saida.flush();
            } catch (IOException e) {
                // o jogador ja saiu
            }
        }
    }
}

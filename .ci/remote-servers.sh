#!/bin/bash
# Installs (if missing) and starts the hosts the remote calls reach on 127.0.0.1:
# OpenSSH (22, SSH/SFTP), vsftpd (21, FTP) and inetutils telnetd (23, telnet), with a test
# user cmsremote / cmsremote. Safe to run again: it only starts what is not listening.
set -e
USER_NAME=cmsremote
USER_PASS=cmsremote

listening() { ss -ltn "( sport = :$1 )" | grep -q LISTEN; }

need=""
[ -x /usr/sbin/sshd ] || need="$need openssh-server"
[ -x /usr/sbin/vsftpd ] || need="$need vsftpd"
[ -x /usr/sbin/telnetd ] || need="$need inetutils-telnetd"
[ -x /usr/sbin/inetutils-inetd ] || need="$need inetutils-inetd"
if [ -n "$need" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi

if ! id "$USER_NAME" >/dev/null 2>&1; then
  useradd -m -s /bin/bash "$USER_NAME"
fi
echo "$USER_NAME:$USER_PASS" | chpasswd

# sshd: ganymed-ssh2 (SSHRCallService) only speaks the older SHA-1 algorithms
mkdir -p /run/sshd
ssh-keygen -A >/dev/null
cat > /etc/ssh/sshd_config.d/cms.conf <<'EOF'
ListenAddress 127.0.0.1
PasswordAuthentication yes
KexAlgorithms +diffie-hellman-group14-sha1,diffie-hellman-group-exchange-sha1,diffie-hellman-group1-sha1
HostKeyAlgorithms +ssh-rsa
PubkeyAcceptedAlgorithms +ssh-rsa
MACs +hmac-sha1
EOF
listening 22 || /usr/sbin/sshd

# vsftpd: local users, write allowed, passive ports on loopback
mkdir -p /var/run/vsftpd/empty
cat > /etc/vsftpd-cms.conf <<'EOF'
listen=YES
background=YES
listen_address=127.0.0.1
anonymous_enable=NO
local_enable=YES
write_enable=YES
local_umask=022
pam_service_name=vsftpd
secure_chroot_dir=/var/run/vsftpd/empty
pasv_enable=YES
pasv_min_port=40000
pasv_max_port=40100
seccomp_sandbox=NO
EOF
listening 21 || /usr/sbin/vsftpd /etc/vsftpd-cms.conf

# telnetd through inetd, loopback only
cat > /etc/inetd-cms.conf <<'EOF'
127.0.0.1:telnet stream tcp nowait root /usr/sbin/telnetd telnetd
EOF
listening 23 || /usr/sbin/inetutils-inetd -p /run/inetd-cms.pid /etc/inetd-cms.conf

for p in 22 21 23; do
  for i in $(seq 1 50); do listening $p && break; sleep 0.1; done
  listening $p || { echo "remote-servers: port $p not listening" >&2; exit 1; }
done
echo "remote-servers: ssh 22, ftp 21, telnet 23 on 127.0.0.1 (user $USER_NAME)"

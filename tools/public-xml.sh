#!/bin/sh
# Writes an aapt public.xml from R.java, so that every resource is packed at the id R holds.
# Usage: public-xml.sh R.java OUT.xml   (a style's '_' is read as '.')
mkdir -p "$(dirname "$2")"
awk '
  /public static final class/ { type = $5 }
  /public static int/ {
    name = $4; id = $6; sub(/;/, "", id)
    if (type == "style") gsub(/_/, ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id
  }
  BEGIN { print "<resources>" }
  END { print "</resources>" }
' "$1" > "$2"
